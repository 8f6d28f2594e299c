package com.obbelio.class10sciencesolution;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

/**
 * The chapter constants are read once, at class load, from string indices 0 to 16. DataClass
 * continues at 17, so the two ranges must not overlap.
 */
@Obfuscate
public class BookDataClass {
    public static final String Chapter1 = Deobfuscator.getString(0);
    public static final String Chapter2 = Deobfuscator.getString(1);
    public static final String Chapter3 = Deobfuscator.getString(2);
    public static final String Chapter4 = Deobfuscator.getString(3);
    public static final String Chapter5 = Deobfuscator.getString(4);
    public static final String Chapter6 = Deobfuscator.getString(5);
    public static final String Chapter7 = Deobfuscator.getString(6);
    public static final String Chapter8 = Deobfuscator.getString(7);
    public static final String Chapter9 = Deobfuscator.getString(8);
    public static final String Chapter10 = Deobfuscator.getString(9);
    public static final String Chapter11 = Deobfuscator.getString(10);
    public static final String Chapter12 = Deobfuscator.getString(11);
    public static final String Chapter13 = Deobfuscator.getString(12);
    public static final String Chapter14 = Deobfuscator.getString(13);
    public static final String Chapter15 = Deobfuscator.getString(14);
    public static final String Chapter16 = Deobfuscator.getString(15);
    public static final String Chapter17 = Deobfuscator.getString(16);
}
