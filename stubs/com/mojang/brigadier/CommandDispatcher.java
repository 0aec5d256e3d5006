// Stand-in for Brigadier's CommandDispatcher: a command tree that parses input word by word and runs the command it ends on.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private static final char ARGUMENT_SEPARATOR = ' ';

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> build = command.build();
        root.addChild(build);
        return build;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Parse<S> parse = parseNodes(root, new StringReader(input), source, new LinkedHashMap<>(), null, false);
        if (parse.reader().canRead()) {
            if (parse.errors().size() == 1) {
                throw parse.errors().get(0);
            }
            if (!parse.matched()) {
                throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader());
            }
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().createWithContext(parse.reader());
        }
        if (parse.command() == null) {
            throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().createWithContext(parse.reader());
        }
        return parse.command().run(new CommandContext<>(source, parse.arguments()));
    }

    /**
     * Tries each usable child that may read the input at the reader's cursor and goes on from those that
     * read their word; keeps the deepest reading that used all the input, else the one with no errors.
     * When no child reads its word, the result stays at this node with the children's errors.
     */
    private Parse<S> parseNodes(CommandNode<S> node, StringReader original, S source,
                                Map<String, Object> argumentsSoFar, Command<S> commandSoFar, boolean matchedSoFar) {
        List<CommandSyntaxException> errors = new ArrayList<>();
        List<Parse<S>> potentials = new ArrayList<>();
        for (CommandNode<S> child : node.getRelevantNodes(original)) {
            if (!child.canUse(source)) {
                continue;
            }
            Map<String, Object> arguments = new LinkedHashMap<>(argumentsSoFar);
            StringReader reader = new StringReader(original);
            try {
                if (child instanceof LiteralCommandNode<S> literal) {
                    reader.setCursor(reader.getCursor() + literal.getLiteral().length());
                } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    arguments.put(argument.getName(), argument.getType().parse(reader));
                }
                if (reader.canRead() && reader.peek() != ARGUMENT_SEPARATOR) {
                    throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherExpectedArgumentSeparator().createWithContext(reader);
                }
            } catch (CommandSyntaxException e) {
                errors.add(e);
                continue;
            }
            if (reader.canRead(2)) {
                reader.skip();
                potentials.add(parseNodes(child, reader, source, arguments, child.getCommand(), true));
            } else {
                potentials.add(new Parse<>(arguments, child.getCommand(), true, reader, List.of()));
            }
        }
        if (!potentials.isEmpty()) {
            potentials.sort(Comparator.comparing((Parse<S> p) -> p.reader().canRead())
                    .thenComparing(p -> !p.errors().isEmpty()));
            return potentials.get(0);
        }
        return new Parse<>(argumentsSoFar, commandSoFar, matchedSoFar, original, errors);
    }

    /** Where parsing stopped: the arguments read, the command of the last node read, whether any node was read. */
    private record Parse<S>(Map<String, Object> arguments, Command<S> command, boolean matched,
                            StringReader reader, List<CommandSyntaxException> errors) {
    }
}
