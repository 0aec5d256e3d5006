// Stand-in for Minecraft's Connection: the loopback between the client and the integrated server.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.network.chat.Component;

public class Connection {
    private final Deque<Runnable> inbound = new ArrayDeque<>();
    private Connection other;
    private boolean open = true;

    public static Connection[] pair() {
        Connection client = new Connection(), server = new Connection();
        client.other = server;
        server.other = client;
        return new Connection[] {client, server};
    }

    /** Hands work to the other side, which runs it when it next handles its packets. */
    public void send(Runnable packet) {
        if (open) {
            other.inbound.add(packet);
        }
    }

    public void handlePackets() {
        for (Runnable packet; (packet = inbound.poll()) != null; ) {
            packet.run();
        }
    }

    public void disconnect(Component reason) {
        System.out.println("[disconnect] " + reason.getString());
        open = false;
        other.open = false;
    }
}
