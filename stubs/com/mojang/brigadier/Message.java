// Stand-in for Brigadier's Message: the text of a command error, as Brigadier hands it to the game.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
