/*
 * Splits a label on its first ampersand into the displayed text and the mnemonic character that
 * follows it.
 */
package com.zerog.ia.installer.util;

/**
 * A label whose mnemonic letter follows an ampersand.
 */
public class MnemonicString {

    private final String text;
    private final char mnemonicChar;

    public MnemonicString(String marked) {
        int mark = marked.indexOf('&');
        // Only the first '&' is removed: "&Next" gives "Next", and "A&B&C" gives "AB&C".
        text = mark < 0 ? marked : marked.substring(0, mark) + marked.substring(mark + 1);
        // With no '&', or with '&' as the last character (as in "Save&"), the mnemonic is char 0;
        // "A&B&C" gives 'B'.
        mnemonicChar = mark < 0 || mark + 1 == marked.length() ? 0 : marked.charAt(mark + 1);
    }

    public char getMnemonicChar() {
        return mnemonicChar;
    }

    public String toString() {
        return text;
    }
}
