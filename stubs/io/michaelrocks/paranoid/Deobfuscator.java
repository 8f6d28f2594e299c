// Stand-in for Paranoid's generated Deobfuscator, which held the app's hidden strings. It holds
// none: each string is a placeholder made from its id alone.
package io.michaelrocks.paranoid;

public final class Deobfuscator {
    private Deobfuscator() {
    }

    public static String getString(int id) {
        return String.valueOf(id);
    }
}
