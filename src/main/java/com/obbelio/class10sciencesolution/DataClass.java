package com.obbelio.class10sciencesolution;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

/**
 * Sixteen constants use indices 17 to 32, after BookDataClass's 0 to 16. PDFFullScreenActivity
 * starts at 33.
 */
@Obfuscate
public class DataClass {
    public static final String Chapter1 = Deobfuscator.getString(17);
    public static final String Chapter2 = Deobfuscator.getString(18);
    public static final String Chapter3 = Deobfuscator.getString(19);
    public static final String Chapter4 = Deobfuscator.getString(20);
    public static final String Chapter5 = Deobfuscator.getString(21);
    public static final String Chapter6 = Deobfuscator.getString(22);
    public static final String Chapter7 = Deobfuscator.getString(23);
    public static final String Chapter8 = Deobfuscator.getString(24);
    public static final String Chapter9 = Deobfuscator.getString(25);
    public static final String Chapter10 = Deobfuscator.getString(26);
    public static final String Chapter11 = Deobfuscator.getString(27);
    public static final String Chapter12 = Deobfuscator.getString(28);
    public static final String Chapter13 = Deobfuscator.getString(29);
    public static final String Chapter14 = Deobfuscator.getString(30);
    public static final String Chapter15 = Deobfuscator.getString(31);
    public static final String Chapter16 = Deobfuscator.getString(32);
}
