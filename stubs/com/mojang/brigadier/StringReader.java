// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String text;
    private int cursor;

    public StringReader(String text) { this.text = text; }

    public void expect(char c) throws CommandSyntaxException {
        if (!text.startsWith(String.valueOf(c), cursor)) throw new CommandSyntaxException("Expected '" + c + "'");
        cursor++;
    }

    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (cursor < text.length() && "+-.0123456789".indexOf(text.charAt(cursor)) >= 0) cursor++;
        // A bad number leaves the cursor past it here; Brigadier's readInt resets it to the start.
        try { return Integer.parseInt(text.substring(start, cursor)); } catch (NumberFormatException e) { throw new CommandSyntaxException("Expected integer"); }
    }
}
