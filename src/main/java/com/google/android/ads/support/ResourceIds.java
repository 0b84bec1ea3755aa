/*
 * Holds a fixed table of integer constants and integer arrays that other code reads by field name;
 * nothing here computes, checks or looks anything up. Every field is a blank final that gets its
 * value in the single static initializer, which runs once, when the class is first initialized,
 * and allocates all of the arrays at that moment. ID_1 through ID_142 are each declared beside an
 * ATTRS array with the same number, while ID_143 through ID_357 stand alone. The class has no
 * methods, so reading a field is the only way its contents are used.
 */
package com.google.android.ads.support;

/**
 * Styleable attribute id arrays and the indices of attributes within them.
 */
public final class ResourceIds {
    /**
     * Blank final: the value comes from the static block below, not from this declaration. Because
     * of that, Java does not treat ID_1 or any other field here as a compile-time constant.
     * Callers read it at run time instead of copying the number into their own code, it cannot
     * serve as a case label in a switch, and the first read from another class starts
     * initialization of this class. Adding a field means adding exactly one assignment to the
     * static block, or compilation fails.
     */
    public static final int ID_1;
    /**
     * final fixes only which array this field refers to, and the static block sets that reference
     * once to a newly built array. Every reader of the field gets a reference to that same array
     * object, so all callers see one shared instance.
     */
    public static final int[] ATTRS_1;
    /**
     * Fields that share a number are declared side by side, but the code ties them together only
     * through their names. ID_2 receives 30 while ATTRS_2 holds a single element, so the number in
     * a name shows declaration order and does not prove that an ID is a position in the matching
     * array.
     */
    public static final int ID_2;
    public static final int[] ATTRS_2;
    public static final int ID_3;
    public static final int[] ATTRS_3;
    public static final int ID_4;
    public static final int[] ATTRS_4;
    public static final int ID_5;
    public static final int[] ATTRS_5;
    public static final int ID_6;
    public static final int[] ATTRS_6;
    public static final int ID_7;
    public static final int[] ATTRS_7;
    public static final int ID_8;
    public static final int[] ATTRS_8;
    public static final int ID_9;
    public static final int[] ATTRS_9;
    public static final int ID_10;
    public static final int[] ATTRS_10;
    public static final int ID_11;
    public static final int[] ATTRS_11;
    public static final int ID_12;
    public static final int[] ATTRS_12;
    public static final int ID_13;
    public static final int[] ATTRS_13;
    public static final int ID_14;
    public static final int[] ATTRS_14;
    public static final int ID_15;
    public static final int[] ATTRS_15;
    public static final int ID_16;
    public static final int[] ATTRS_16;
    public static final int ID_17;
    public static final int[] ATTRS_17;
    public static final int ID_18;
    public static final int[] ATTRS_18;
    public static final int ID_19;
    public static final int[] ATTRS_19;
    public static final int ID_20;
    public static final int[] ATTRS_20;
    public static final int ID_21;
    public static final int[] ATTRS_21;
    public static final int ID_22;
    public static final int[] ATTRS_22;
    public static final int ID_23;
    public static final int[] ATTRS_23;
    public static final int ID_24;
    public static final int[] ATTRS_24;
    public static final int ID_25;
    public static final int[] ATTRS_25;
    public static final int ID_26;
    public static final int[] ATTRS_26;
    public static final int ID_27;
    public static final int[] ATTRS_27;
    public static final int ID_28;
    public static final int[] ATTRS_28;
    public static final int ID_29;
    public static final int[] ATTRS_29;
    public static final int ID_30;
    public static final int[] ATTRS_30;
    public static final int ID_31;
    public static final int[] ATTRS_31;
    public static final int ID_32;
    public static final int[] ATTRS_32;
    public static final int ID_33;
    public static final int[] ATTRS_33;
    public static final int ID_34;
    public static final int[] ATTRS_34;
    public static final int ID_35;
    public static final int[] ATTRS_35;
    public static final int ID_36;
    public static final int[] ATTRS_36;
    public static final int ID_37;
    public static final int[] ATTRS_37;
    public static final int ID_38;
    public static final int[] ATTRS_38;
    public static final int ID_39;
    public static final int[] ATTRS_39;
    public static final int ID_40;
    public static final int[] ATTRS_40;
    public static final int ID_41;
    public static final int[] ATTRS_41;
    public static final int ID_42;
    public static final int[] ATTRS_42;
    public static final int ID_43;
    public static final int[] ATTRS_43;
    public static final int ID_44;
    public static final int[] ATTRS_44;
    public static final int ID_45;
    public static final int[] ATTRS_45;
    public static final int ID_46;
    public static final int[] ATTRS_46;
    public static final int ID_47;
    public static final int[] ATTRS_47;
    public static final int ID_48;
    public static final int[] ATTRS_48;
    public static final int ID_49;
    public static final int[] ATTRS_49;
    public static final int ID_50;
    public static final int[] ATTRS_50;
    public static final int ID_51;
    public static final int[] ATTRS_51;
    public static final int ID_52;
    public static final int[] ATTRS_52;
    public static final int ID_53;
    public static final int[] ATTRS_53;
    public static final int ID_54;
    public static final int[] ATTRS_54;
    public static final int ID_55;
    public static final int[] ATTRS_55;
    public static final int ID_56;
    public static final int[] ATTRS_56;
    public static final int ID_57;
    public static final int[] ATTRS_57;
    public static final int ID_58;
    public static final int[] ATTRS_58;
    public static final int ID_59;
    public static final int[] ATTRS_59;
    public static final int ID_60;
    public static final int[] ATTRS_60;
    public static final int ID_61;
    public static final int[] ATTRS_61;
    public static final int ID_62;
    public static final int[] ATTRS_62;
    public static final int ID_63;
    public static final int[] ATTRS_63;
    public static final int ID_64;
    public static final int[] ATTRS_64;
    public static final int ID_65;
    public static final int[] ATTRS_65;
    public static final int ID_66;
    public static final int[] ATTRS_66;
    public static final int ID_67;
    public static final int[] ATTRS_67;
    public static final int ID_68;
    public static final int[] ATTRS_68;
    public static final int ID_69;
    public static final int[] ATTRS_69;
    public static final int ID_70;
    public static final int[] ATTRS_70;
    public static final int ID_71;
    public static final int[] ATTRS_71;
    public static final int ID_72;
    public static final int[] ATTRS_72;
    public static final int ID_73;
    public static final int[] ATTRS_73;
    public static final int ID_74;
    public static final int[] ATTRS_74;
    public static final int ID_75;
    public static final int[] ATTRS_75;
    public static final int ID_76;
    public static final int[] ATTRS_76;
    public static final int ID_77;
    public static final int[] ATTRS_77;
    public static final int ID_78;
    public static final int[] ATTRS_78;
    public static final int ID_79;
    public static final int[] ATTRS_79;
    public static final int ID_80;
    public static final int[] ATTRS_80;
    public static final int ID_81;
    public static final int[] ATTRS_81;
    public static final int ID_82;
    public static final int[] ATTRS_82;
    public static final int ID_83;
    public static final int[] ATTRS_83;
    public static final int ID_84;
    public static final int[] ATTRS_84;
    public static final int ID_85;
    public static final int[] ATTRS_85;
    public static final int ID_86;
    public static final int[] ATTRS_86;
    public static final int ID_87;
    public static final int[] ATTRS_87;
    public static final int ID_88;
    public static final int[] ATTRS_88;
    public static final int ID_89;
    public static final int[] ATTRS_89;
    public static final int ID_90;
    public static final int[] ATTRS_90;
    public static final int ID_91;
    public static final int[] ATTRS_91;
    public static final int ID_92;
    public static final int[] ATTRS_92;
    public static final int ID_93;
    public static final int[] ATTRS_93;
    public static final int ID_94;
    public static final int[] ATTRS_94;
    public static final int ID_95;
    public static final int[] ATTRS_95;
    public static final int ID_96;
    public static final int[] ATTRS_96;
    public static final int ID_97;
    public static final int[] ATTRS_97;
    public static final int ID_98;
    public static final int[] ATTRS_98;
    public static final int ID_99;
    public static final int[] ATTRS_99;
    public static final int ID_100;
    public static final int[] ATTRS_100;
    public static final int ID_101;
    public static final int[] ATTRS_101;
    public static final int ID_102;
    public static final int[] ATTRS_102;
    public static final int ID_103;
    public static final int[] ATTRS_103;
    public static final int ID_104;
    public static final int[] ATTRS_104;
    public static final int ID_105;
    public static final int[] ATTRS_105;
    public static final int ID_106;
    public static final int[] ATTRS_106;
    public static final int ID_107;
    public static final int[] ATTRS_107;
    public static final int ID_108;
    public static final int[] ATTRS_108;
    public static final int ID_109;
    public static final int[] ATTRS_109;
    public static final int ID_110;
    public static final int[] ATTRS_110;
    public static final int ID_111;
    public static final int[] ATTRS_111;
    public static final int ID_112;
    public static final int[] ATTRS_112;
    public static final int ID_113;
    public static final int[] ATTRS_113;
    public static final int ID_114;
    public static final int[] ATTRS_114;
    public static final int ID_115;
    public static final int[] ATTRS_115;
    public static final int ID_116;
    public static final int[] ATTRS_116;
    public static final int ID_117;
    public static final int[] ATTRS_117;
    public static final int ID_118;
    public static final int[] ATTRS_118;
    public static final int ID_119;
    public static final int[] ATTRS_119;
    public static final int ID_120;
    public static final int[] ATTRS_120;
    public static final int ID_121;
    public static final int[] ATTRS_121;
    public static final int ID_122;
    public static final int[] ATTRS_122;
    public static final int ID_123;
    public static final int[] ATTRS_123;
    public static final int ID_124;
    public static final int[] ATTRS_124;
    public static final int ID_125;
    public static final int[] ATTRS_125;
    public static final int ID_126;
    public static final int[] ATTRS_126;
    public static final int ID_127;
    public static final int[] ATTRS_127;
    public static final int ID_128;
    public static final int[] ATTRS_128;
    public static final int ID_129;
    public static final int[] ATTRS_129;
    public static final int ID_130;
    public static final int[] ATTRS_130;
    public static final int ID_131;
    public static final int[] ATTRS_131;
    public static final int ID_132;
    public static final int[] ATTRS_132;
    public static final int ID_133;
    public static final int[] ATTRS_133;
    public static final int ID_134;
    public static final int[] ATTRS_134;
    public static final int ID_135;
    public static final int[] ATTRS_135;
    public static final int ID_136;
    public static final int[] ATTRS_136;
    public static final int ID_137;
    public static final int[] ATTRS_137;
    public static final int ID_138;
    public static final int[] ATTRS_138;
    public static final int ID_139;
    public static final int[] ATTRS_139;
    public static final int ID_140;
    public static final int[] ATTRS_140;
    public static final int ID_141;
    public static final int[] ATTRS_141;
    public static final int ID_142;
    public static final int[] ATTRS_142;
    /**
     * From ID_143 onward the ID fields have no ATTRS partner. Their values, set at the end of the
     * static block, all fall between 0 and 71 and repeat often. For example, ID_145, ID_152 and
     * ID_154 all receive 0.
     */
    public static final int ID_143;
    public static final int ID_144;
    public static final int ID_145;
    public static final int ID_146;
    public static final int ID_147;
    public static final int ID_148;
    public static final int ID_149;
    public static final int ID_150;
    public static final int ID_151;
    public static final int ID_152;
    public static final int ID_153;
    public static final int ID_154;
    public static final int ID_155;
    public static final int ID_156;
    public static final int ID_157;
    public static final int ID_158;
    public static final int ID_159;
    public static final int ID_160;
    public static final int ID_161;
    public static final int ID_162;
    public static final int ID_163;
    public static final int ID_164;
    public static final int ID_165;
    public static final int ID_166;
    public static final int ID_167;
    public static final int ID_168;
    public static final int ID_169;
    public static final int ID_170;
    public static final int ID_171;
    public static final int ID_172;
    public static final int ID_173;
    public static final int ID_174;
    public static final int ID_175;
    public static final int ID_176;
    public static final int ID_177;
    public static final int ID_178;
    public static final int ID_179;
    public static final int ID_180;
    public static final int ID_181;
    public static final int ID_182;
    public static final int ID_183;
    public static final int ID_184;
    public static final int ID_185;
    public static final int ID_186;
    public static final int ID_187;
    public static final int ID_188;
    public static final int ID_189;
    public static final int ID_190;
    public static final int ID_191;
    public static final int ID_192;
    public static final int ID_193;
    public static final int ID_194;
    public static final int ID_195;
    public static final int ID_196;
    public static final int ID_197;
    public static final int ID_198;
    public static final int ID_199;
    public static final int ID_200;
    public static final int ID_201;
    public static final int ID_202;
    public static final int ID_203;
    public static final int ID_204;
    public static final int ID_205;
    public static final int ID_206;
    public static final int ID_207;
    public static final int ID_208;
    public static final int ID_209;
    public static final int ID_210;
    public static final int ID_211;
    public static final int ID_212;
    public static final int ID_213;
    public static final int ID_214;
    public static final int ID_215;
    public static final int ID_216;
    public static final int ID_217;
    public static final int ID_218;
    public static final int ID_219;
    public static final int ID_220;
    public static final int ID_221;
    public static final int ID_222;
    public static final int ID_223;
    public static final int ID_224;
    public static final int ID_225;
    public static final int ID_226;
    public static final int ID_227;
    public static final int ID_228;
    public static final int ID_229;
    public static final int ID_230;
    public static final int ID_231;
    public static final int ID_232;
    public static final int ID_233;
    public static final int ID_234;
    public static final int ID_235;
    public static final int ID_236;
    public static final int ID_237;
    public static final int ID_238;
    public static final int ID_239;
    public static final int ID_240;
    public static final int ID_241;
    public static final int ID_242;
    public static final int ID_243;
    public static final int ID_244;
    public static final int ID_245;
    public static final int ID_246;
    public static final int ID_247;
    public static final int ID_248;
    public static final int ID_249;
    public static final int ID_250;
    public static final int ID_251;
    public static final int ID_252;
    public static final int ID_253;
    public static final int ID_254;
    public static final int ID_255;
    public static final int ID_256;
    public static final int ID_257;
    public static final int ID_258;
    public static final int ID_259;
    public static final int ID_260;
    public static final int ID_261;
    public static final int ID_262;
    public static final int ID_263;
    public static final int ID_264;
    public static final int ID_265;
    public static final int ID_266;
    public static final int ID_267;
    public static final int ID_268;
    public static final int ID_269;
    public static final int ID_270;
    public static final int ID_271;
    public static final int ID_272;
    public static final int ID_273;
    public static final int ID_274;
    public static final int ID_275;
    public static final int ID_276;
    public static final int ID_277;
    public static final int ID_278;
    public static final int ID_279;
    public static final int ID_280;
    public static final int ID_281;
    public static final int ID_282;
    public static final int ID_283;
    public static final int ID_284;
    public static final int ID_285;
    public static final int ID_286;
    public static final int ID_287;
    public static final int ID_288;
    public static final int ID_289;
    public static final int ID_290;
    public static final int ID_291;
    public static final int ID_292;
    public static final int ID_293;
    public static final int ID_294;
    public static final int ID_295;
    public static final int ID_296;
    public static final int ID_297;
    public static final int ID_298;
    public static final int ID_299;
    public static final int ID_300;
    public static final int ID_301;
    public static final int ID_302;
    public static final int ID_303;
    public static final int ID_304;
    public static final int ID_305;
    public static final int ID_306;
    public static final int ID_307;
    public static final int ID_308;
    public static final int ID_309;
    public static final int ID_310;
    public static final int ID_311;
    public static final int ID_312;
    public static final int ID_313;
    public static final int ID_314;
    public static final int ID_315;
    public static final int ID_316;
    public static final int ID_317;
    public static final int ID_318;
    public static final int ID_319;
    public static final int ID_320;
    public static final int ID_321;
    public static final int ID_322;
    public static final int ID_323;
    public static final int ID_324;
    public static final int ID_325;
    public static final int ID_326;
    public static final int ID_327;
    public static final int ID_328;
    public static final int ID_329;
    public static final int ID_330;
    public static final int ID_331;
    public static final int ID_332;
    public static final int ID_333;
    public static final int ID_334;
    public static final int ID_335;
    public static final int ID_336;
    public static final int ID_337;
    public static final int ID_338;
    public static final int ID_339;
    public static final int ID_340;
    public static final int ID_341;
    public static final int ID_342;
    public static final int ID_343;
    public static final int ID_344;
    public static final int ID_345;
    public static final int ID_346;
    public static final int ID_347;
    public static final int ID_348;
    public static final int ID_349;
    public static final int ID_350;
    public static final int ID_351;
    public static final int ID_352;
    public static final int ID_353;
    public static final int ID_354;
    public static final int ID_355;
    public static final int ID_356;
    public static final int ID_357;

    static {
        // Builds ATTRS_1 from 29 values in ascending order. Positions count from 0, so the last
        // value, 2130969808, sits at position 28. Inserting or removing a value moves every later
        // value to a new position, and any int used elsewhere as a position into this array would
        // then select a different entry.
        ATTRS_1 = new int[]{2130968649, 2130968656, 2130968657, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869,
                2130968870, 2130968941, 2130968961, 2130968962, 2130968994, 2130969146, 2130969154, 2130969160,
                2130969161, 2130969166, 2130969186, 2130969209, 2130969337, 2130969467, 2130969521, 2130969529,
                2130969530, 2130969659, 2130969663, 2130969794, 2130969808};
        // ID_1 = 2 lies inside ATTRS_1's valid range of 0 to 28. Read as a position, it selects
        // the third value, 2130968657. Nothing in the code enforces this relation, and the next
        // pair does not keep it.
        ID_1 = 2;
        // One-element array, so 0 is its only valid position. The same value also opens ATTRS_43,
        // ATTRS_68 and ATTRS_101, but each new int[] makes its own array, so these are four
        // distinct objects.
        ATTRS_2 = new int[]{16842931};
        // ID_2 is 30 while ATTRS_2 has length 1. Using ID_2 as a position into ATTRS_2 would throw
        // ArrayIndexOutOfBoundsException, so no code may assume that an ID indexes the array with
        // its number.
        ID_2 = 30;
        ATTRS_3 = new int[]{16843071};
        // ID_3 = 26, ID_7 = 27, ID_12 = 28 and ID_17 = 29 step up by one across interleaved
        // fields. Smaller values such as ID_8 = 1 and ID_10 = 0 sit between them, so a field's
        // value cannot be inferred from its neighbour's.
        ID_3 = 26;
        // Zero-length array, not null: a loop over ATTRS_4 runs no iterations and its length reads
        // 0. Indexing it at any position, including ID_4's value 0, throws
        // ArrayIndexOutOfBoundsException.
        ATTRS_4 = new int[0];
        // 0 is also the value of ID_10, ID_27, ID_38 and many later fields. Equal values across
        // fields are allowed and nothing checks for them, so a value cannot be mapped back to a
        // single field name.
        ID_4 = 0;
        // Five of these six values also occur in ATTRS_1, but at different positions. 2130969146,
        // for example, is at position 3 here and at position 13 in ATTRS_1, so a position that is
        // valid for one array cannot be reused for the other.
        ATTRS_5 = new int[]{2130968649, 2130968656, 2130968799, 2130969146, 2130969663, 2130969808};
        ID_5 = 3;
        ATTRS_6 = new int[]{2130969022, 2130969192};
        ID_6 = 31;
        // Small and large values sit together in one array with the small ones first. Ascending
        // order holds across the whole array, so a new value of either size has to go where its
        // magnitude puts it, and every later position shifts.
        ATTRS_7 = new int[]{16842994, 2130968714, 2130968717, 2130969326, 2130969327, 2130969463, 2130969600, 2130969609};
        ID_7 = 27;
        // Holds the same six values, in the same order, as ATTRS_123 further down, yet the two are
        // separate objects. ATTRS_8 == ATTRS_123 is false while java.util.Arrays.equals on them is
        // true, and a write into one array leaves the other unchanged.
        ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ID_8 = 1;
        // 16843161 closes ATTRS_9, opens ATTRS_10 and is the only element of ATTRS_124. Its
        // position therefore differs from array to array (1, 0 and 0), and each lookup must use
        // the position for that particular array.
        ATTRS_9 = new int[]{16842960, 16843161};
        ID_9 = 4;
        ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
        ID_10 = 0;
        ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130968994, 2130969023, 2130969313, 2130969314, 2130969315,
                2130969649};
        ID_11 = 32;
        ATTRS_12 = new int[]{2130969640, 2130969641, 2130969645, 2130969646};
        ID_12 = 28;
        ATTRS_13 = new int[]{2130969309, 2130969310, 2130969311};
        ID_13 = 2;
        // A second zero-length array, like ATTRS_4. Its length is 0, so ID_14's value of 5, or any
        // other number, is out of range as a position into it.
        ATTRS_14 = new int[0];
        ID_14 = 5;
        ATTRS_15 = new int[]{16843033, 2130969629, 2130969791, 2130969792};
        ID_15 = 1;
        ATTRS_16 = new int[]{16843074, 2130969787, 2130969788, 2130969789};
        ID_16 = 33;
        ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        ID_17 = 29;
        // 22 values. The first, 16842804, also opens ATTRS_17, ATTRS_29, ATTRS_86, ATTRS_113,
        // ATTRS_114, ATTRS_133 and ATTRS_135. The last four values here (2130969091, 2130969100,
        // 2130969706, 2130969761) also close ATTRS_130, but those tails start at different
        // positions in the two arrays.
        ATTRS_18 = new int[]{16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968975, 2130968976,
                2130968977, 2130968978, 2130968980, 2130968981, 2130968982, 2130968983, 2130968998, 2130969055,
                2130969091, 2130969100, 2130969235, 2130969319, 2130969706, 2130969761};
        ID_18 = 3;
        // Values mostly climb by one in long runs, but with gaps. 2130968578 through 2130968590
        // are consecutive, and then 2130968592 follows without 2130968591. A gap like this means a
        // later position cannot be computed from the first value plus an offset; it has to be
        // found by scanning or searching the array.
        ATTRS_19 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
                2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
                2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968614, 2130968619, 2130968620, 2130968621, 2130968622, 2130968641,
                2130968687, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968719, 2130968720,
                2130968746, 2130968757, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818,
                2130968819, 2130968838, 2130968840, 2130968851, 2130968880, 2130968958, 2130968959, 2130968960,
                2130968964, 2130968969, 2130968987, 2130968988, 2130968991, 2130968992, 2130968993, 2130969160,
                2130969179, 2130969322, 2130969323, 2130969324, 2130969325, 2130969328, 2130969329, 2130969330,
                2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969492, 2130969493,
                2130969494, 2130969520, 2130969522, 2130969537, 2130969539, 2130969540, 2130969541, 2130969573,
                2130969574, 2130969575, 2130969576, 2130969620, 2130969621, 2130969671, 2130969729, 2130969731,
                2130969732, 2130969733, 2130969735, 2130969736, 2130969737, 2130969738, 2130969749, 2130969750,
                2130969811, 2130969812, 2130969814, 2130969815, 2130969852, 2130969867, 2130969868, 2130969869,
                2130969870, 2130969871, 2130969872, 2130969873, 2130969874, 2130969875, 2130969876};
        ID_19 = 6;
        ATTRS_20 = new int[]{2130968650, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130969162, 2130969163,
                2130969394, 2130969473, 2130969849, 2130969850};
        ID_20 = 2;
        ATTRS_21 = new int[]{16843065, 2130969151, 2130969187, 2130969407, 2130969593, 2130969595, 2130969823, 2130969826,
                2130969831};
        ID_21 = 34;
        ATTRS_22 = new int[]{2130968618, 2130968658, 2130968994, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
                2130969046, 2130969047, 2130969155, 2130969402, 2130969466, 2130969485, 2130969487, 2130969488,
                2130969557};
        ID_22 = 30;
        ATTRS_23 = new int[]{16843072, 2130968855, 2130969203};
        ID_23 = 4;
        ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968658, 2130968672, 2130968673, 2130968674, 2130968675,
                2130968676, 2130968678, 2130968679, 2130968680, 2130968681, 2130969137, 2130969343, 2130969344,
                2130969345, 2130969485, 2130969487, 2130969488, 2130969491, 2130969580, 2130969588, 2130969592};
        ID_24 = 7;
        ATTRS_25 = new int[]{2130968623};
        ID_25 = 3;
        ATTRS_26 = new int[]{2130969536, 2130969591};
        ID_26 = 31;
        ATTRS_27 = new int[]{16843071, 16843072, 2130968723, 2130968724, 2130968725, 2130968727, 2130968728, 2130968729,
                2130968871, 2130968872, 2130968874, 2130968875, 2130968877};
        ID_27 = 0;
        ATTRS_28 = new int[]{16843016, 2130968743, 2130968744, 2130968745};
        ID_28 = 5;
        ATTRS_29 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968749, 2130968750,
                2130968754, 2130968755, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764,
                2130968765, 2130968766, 2130968767, 2130968768, 2130968773, 2130968774, 2130968775, 2130968777,
                2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130969011,
                2130969152, 2130969167, 2130969171, 2130969559, 2130969580, 2130969588, 2130969597, 2130969751,
                2130969766};
        ID_29 = 8;
        ATTRS_30 = new int[]{2130968748, 2130968769, 2130968770, 2130968771, 2130969577, 2130969610, 2130969611};
        ID_30 = 4;
        ATTRS_31 = new int[]{2130969188, 2130969190, 2130969191};
        ID_31 = 32;
        ATTRS_32 = new int[]{2130968788, 2130968791};
        ID_32 = 1;
        ATTRS_33 = new int[]{2130968789, 2130969374, 2130969578};
        ID_33 = 6;
        ATTRS_34 = new int[]{2130968803, 2130968804, 2130968805, 2130968878, 2130969025, 2130969026, 2130969027, 2130969028,
                2130969029, 2130969030, 2130969031, 2130969032, 2130969040, 2130969102, 2130969397, 2130969566,
                2130969568, 2130969650, 2130969794, 2130969796, 2130969797, 2130969804, 2130969807, 2130969810};
        ID_34 = 9;
        ATTRS_35 = new int[]{2130969244, 2130969245};
        ID_35 = 33;
        // 16843173 opens this array and ATTRS_58 and sits at position 2 of ATTRS_98. Like other
        // values shared between arrays, it has no single position that holds for every array
        // containing it.
        ATTRS_36 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969231};
        ID_36 = 2;
        ATTRS_37 = new int[]{16843015, 2130968711, 2130968721, 2130968722};
        ID_37 = 7;
        // ATTRS_38, ATTRS_39, ATTRS_41 and ATTRS_66 share a long stretch of values from 2130969246
        // upward. The stretch starts at a different position in each, because a different number
        // of values comes before it. The stretches are not identical either: ATTRS_41 skips
        // 2130969264 and 2130969287, and ATTRS_66 skips 2130969280, all of which are present here.
        // Positions inside one of these arrays therefore say nothing about the others.
        ATTRS_38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632,
                2130968667, 2130968668, 2130968669, 2130968742, 2130968860, 2130968861, 2130968974, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
                2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088,
                2130969089, 2130969142, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
                2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
                2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
                2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
                2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
                2130969293, 2130969294, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
                2130969302, 2130969305, 2130969312, 2130969457, 2130969458, 2130969500, 2130969513, 2130969518,
                2130969531, 2130969532, 2130969533, 2130969834, 2130969836, 2130969838, 2130969857};
        ID_38 = 0;
        ATTRS_39 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
                16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
                16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669,
                2130968742, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968857, 2130968860,
                2130968861, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
                2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086,
                2130969087, 2130969088, 2130969089, 2130969142, 2130969238, 2130969246, 2130969247, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
                2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
                2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969296, 2130969297, 2130969298,
                2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969307, 2130969312};
        ID_39 = 0;
        ATTRS_40 = new int[]{2130968863, 2130969517};
        ID_40 = 34;
        ATTRS_41 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968629, 2130968632, 2130968667, 2130968668, 2130968669, 2130968742, 2130968856, 2130968860,
                2130968861, 2130968957, 2130968974, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075,
                2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969142, 2130969246, 2130969247,
                2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
                2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
                2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272,
                2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280,
                2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969293, 2130969294, 2130969296, 2130969297, 2130969298, 2130969299,
                2130969300, 2130969301, 2130969302, 2130969305, 2130969312, 2130969457, 2130969458, 2130969500,
                2130969513, 2130969518, 2130969533, 2130969836, 2130969838};
        ID_41 = 3;
        ATTRS_42 = new int[]{2130969230, 2130969648};
        ID_42 = 8;
        ATTRS_43 = new int[]{16842931, 2130969241, 2130969242, 2130969243, 2130969292, 2130969303, 2130969304};
        ID_43 = 1;
        ATTRS_44 = new int[]{2130968639, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968942,
                2130968943, 2130968944, 2130969405};
        ID_44 = 1;
        ATTRS_45 = new int[]{2130968637, 2130968638, 2130968666, 2130968811, 2130968979, 2130969106, 2130969619, 2130969772};
        ID_45 = 35;
        // The single value 2130968994 recurs across many arrays. It sits at position 0 here, 1 in
        // ATTRS_47, 4 in ATTRS_49 and 12 in ATTRS_1, so code that works with it in one array
        // cannot carry its position over to another.
        ATTRS_46 = new int[]{2130968994};
        ID_46 = 4;
        ATTRS_47 = new int[]{2130968802, 2130968994, 2130969033, 2130969034, 2130969152, 2130969597, 2130969602};
        ID_47 = 9;
        ATTRS_48 = new int[]{2130968670, 2130968671};
        ID_48 = 2;
        ATTRS_49 = new int[]{16842766, 2130968658, 2130968659, 2130968686, 2130968994, 2130969011, 2130969048, 2130969049,
                2130969152, 2130969165, 2130969396, 2130969528, 2130969559, 2130969580, 2130969588, 2130969597,
                2130969845};
        ID_49 = 0;
        // ATTRS_50 holds only the first value of ATTRS_48, in a separate array. ID_50 = 2 is
        // outside ATTRS_50's only valid position, 0, and also outside ATTRS_48's range of 0 to 1.
        ATTRS_50 = new int[]{2130968670};
        ID_50 = 2;
        ATTRS_51 = new int[]{2130969220, 2130969320};
        ID_51 = 0;
        ATTRS_52 = new int[]{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
        ID_52 = 36;
        ATTRS_53 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100, 2130969101,
                2130969843};
        ID_53 = 5;
        ATTRS_54 = new int[]{16843017, 16843264, 2130969104};
        ID_54 = 10;
        ATTRS_55 = new int[]{16842755, 16842960, 16842961};
        ID_55 = 3;
        // ATTRS_56 drops the middle value of ATTRS_55, so 16842961 is at position 2 in ATTRS_55
        // and at position 1 here. ID_55 = 3 equals ATTRS_55's length and is therefore past its
        // last position.
        ATTRS_56 = new int[]{16842755, 16842961};
        ID_56 = 1;
        ATTRS_57 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        ID_57 = 3;
        ATTRS_58 = new int[]{16843173, 16844052};
        ID_58 = 0;
        ATTRS_59 = new int[]{2130968628, 2130968682, 2130968705, 2130968879, 2130968932, 2130969180, 2130969181, 2130969182,
                2130969183, 2130969483, 2130969561, 2130969562, 2130969563, 2130969859};
        ID_59 = 1;
        // All seven values here also appear consecutively and in the same order inside ATTRS_24,
        // at its positions 14 to 20. The two remain distinct arrays, so position p here
        // corresponds to position p + 14 there, but nothing keeps that offset in step if either
        // list changes.
        ATTRS_60 = new int[]{2130969343, 2130969344, 2130969345, 2130969485, 2130969487, 2130969488, 2130969491};
        ID_60 = 37;
        ATTRS_61 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968934, 2130969105, 2130969457, 2130969459, 2130969834, 2130969836,
                2130969838};
        ID_61 = 6;
        ATTRS_62 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968934, 2130969105, 2130969457, 2130969459, 2130969836, 2130969838, 2130969861,
                2130969862, 2130969863, 2130969864, 2130969865};
        ID_62 = 11;
        ATTRS_63 = new int[]{2130968934, 2130968974, 2130969105, 2130969228, 2130969459, 2130969500, 2130969502, 2130969503,
                2130969504, 2130969505, 2130969612, 2130969836};
        ID_63 = 4;
        // Same length (21) and same first 16 values as ATTRS_62, but the tail differs. Here
        // 2130969860 comes in at position 16 and 2130969865 is absent, so 2130969861 is at
        // position 17 here but at position 16 in ATTRS_62.
        ATTRS_64 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968934, 2130969105, 2130969457, 2130969459, 2130969836, 2130969838, 2130969860,
                2130969861, 2130969862, 2130969863, 2130969864};
        ID_64 = 2;
        ATTRS_65 = new int[]{2130969105, 2130969459, 2130969460, 2130969461, 2130969475, 2130969477, 2130969478, 2130969840,
                2130969841, 2130969842, 2130969854, 2130969855, 2130969856};
        ID_65 = 4;
        ATTRS_66 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968667, 2130968668, 2130968669, 2130968742, 2130968860, 2130968861, 2130969142, 2130969246,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
                2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
                2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
                2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
                2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
                2130969288, 2130969289, 2130969290, 2130969291, 2130969293, 2130969294, 2130969296, 2130969297,
                2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969305, 2130969312, 2130969395,
                2130969399, 2130969406, 2130969410};
        ID_66 = 2;
        ATTRS_67 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968962, 2130968967, 2130969400, 2130969596};
        ID_67 = 38;
        ATTRS_68 = new int[]{16842931, 16842996, 16842997, 16843137};
        ID_68 = 7;
        ATTRS_69 = new int[]{2130969185, 2130969189};
        ID_69 = 12;
        ATTRS_70 = new int[]{16843436, 16843437};
        ID_70 = 5;
        ATTRS_71 = new int[]{2130968651, 2130968652, 2130968653, 2130968654};
        ID_71 = 3;
        // Six consecutive values with no gaps, so position p holds 2130969346 + p; position 5, for
        // example, holds 2130969351. This arithmetic holds only while the run stays unbroken, and
        // ATTRS_92 further down follows the same pattern starting at 2130969411.
        ATTRS_72 = new int[]{2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351};
        ID_72 = 5;
        ATTRS_73 = new int[]{16843296, 16843916, 2130969605, 2130969606, 2130969607, 2130969608};
        ID_73 = 3;
        ATTRS_74 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659, 2130968888,
                2130968994, 2130969166, 2130969168, 2130969169, 2130969170, 2130969172, 2130969173, 2130969559,
                2130969580, 2130969588, 2130969651, 2130969652, 2130969809};
        ID_74 = 39;
        ATTRS_75 = new int[]{16842766, 2130968747, 2130969577, 2130969611};
        ID_75 = 8;
        // Values such as 2130969883 here stay below Integer.MAX_VALUE (2147483647), so they
        // compile as plain int literals. A literal above that bound would be a compile error
        // rather than wrapping around to a negative number.
        ATTRS_76 = new int[]{16843277, 2130968945, 2130968946, 2130968947, 2130968948, 2130969472, 2130969538, 2130969881,
                2130969882, 2130969883};
        ID_76 = 13;
        ATTRS_77 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969201, 2130969213, 2130969214, 2130969221,
                2130969222, 2130969226};
        ID_77 = 0;
        ATTRS_78 = new int[]{16843237, 2130968726, 2130968749, 2130968751, 2130968752, 2130968753, 2130968754, 2130969559,
                2130969580, 2130969588, 2130969642, 2130969651, 2130969652};
        ID_78 = 4;
        ATTRS_79 = new int[]{16843015, 2130968711, 2130968713, 2130968715, 2130968716, 2130968721, 2130968741, 2130968756,
                2130969012, 2130969019, 2130969847};
        ID_79 = 6;
        ATTRS_80 = new int[]{2130969643, 2130969644};
        ID_80 = 4;
        ATTRS_81 = new int[]{2130968963, 2130968965, 2130968966, 2130968968, 2130969236};
        ID_81 = 40;
        // Both values also occur in ATTRS_79, at positions 5 and 10, while here they sit at
        // positions 0 and 1. ATTRS_127 holds the second of them alone, so the same value has three
        // different positions across these arrays.
        ATTRS_82 = new int[]{2130968721, 2130969847};
        ID_82 = 9;
        // This pair of values, in this order, also appears inside ATTRS_24, ATTRS_29, ATTRS_74,
        // ATTRS_78, ATTRS_101, ATTRS_116, ATTRS_117, ATTRS_120 and ATTRS_132, each time at a
        // different position. Here it alone forms the array.
        ATTRS_83 = new int[]{2130969580, 2130969588};
        ID_83 = 14;
        ATTRS_84 = new int[]{2130969775, 2130969776, 2130969777, 2130969827, 2130969828, 2130969829};
        ID_84 = 1;
        ATTRS_85 = new int[]{16843958, 16844159, 2130969319};
        ID_85 = 0;
        // Differs from ATTRS_85 only in its first value (16842804 instead of 16843958). The shared
        // values 16844159 and 2130969319 keep the same positions, 1 and 2, in both arrays.
        ATTRS_86 = new int[]{16842804, 16844159, 2130969319};
        ID_86 = 6;
        ATTRS_87 = new int[]{2130968790, 2130969229};
        ID_87 = 7;
        ATTRS_88 = new int[]{2130969338, 2130969340, 2130969466, 2130969660, 2130969795};
        ID_88 = 5;
        ATTRS_89 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        ID_89 = 41;
        ATTRS_90 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968864,
                2130969172, 2130969173, 2130969474, 2130969594, 2130969817};
        ID_90 = 10;
        ATTRS_91 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969527, 2130969653};
        ID_91 = 15;
        ATTRS_92 = new int[]{2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416};
        ID_92 = 1;
        ATTRS_93 = new int[]{2130968629, 2130968632, 2130968974, 2130969456, 2130969458, 2130969500, 2130969531, 2130969532,
                2130969533, 2130969836};
        ID_93 = 7;
        ATTRS_94 = new int[]{2130969476, 2130969479};
        ID_94 = 8;
        ATTRS_95 = new int[]{2130968635, 2130968933, 2130969238, 2130969417, 2130969457, 2130969598};
        ID_95 = 0;
        ATTRS_96 = new int[]{2130968949, 2130969239};
        ID_96 = 6;
        ATTRS_97 = new int[]{2130969703, 2130969704, 2130969705};
        ID_97 = 42;
        ATTRS_98 = new int[]{16843093, 16843097, 16843173, 2130969342, 2130969580};
        ID_98 = 11;
        ATTRS_99 = new int[]{2130968658, 2130968994, 2130969199, 2130969200, 2130969205, 2130969206, 2130969210, 2130969211,
                2130969212, 2130969224, 2130969225, 2130969226, 2130969234, 2130969401};
        ID_99 = 16;
        ATTRS_100 = new int[]{2130969145, 2130969208, 2130969403, 2130969485, 2130969491};
        ID_100 = 0;
        ATTRS_101 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968689, 2130968965, 2130968966, 2130968985,
                2130968994, 2130969145, 2130969200, 2130969202, 2130969204, 2130969205, 2130969206, 2130969207,
                2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
                2130969223, 2130969226, 2130969227, 2130969401, 2130969580, 2130969588, 2130969654, 2130969655,
                2130969656, 2130969657, 2130969818};
        ID_101 = 2;
        ATTRS_102 = new int[]{2130968787, 2130969702};
        ID_102 = 8;
        ATTRS_103 = new int[]{2130968640, 2130968970, 2130968971, 2130968972, 2130969318, 2130969391, 2130969398, 2130969462,
                2130969470, 2130969481, 2130969560, 2130969624, 2130969625, 2130969626, 2130969627, 2130969628,
                2130969819, 2130969820, 2130969821};
        ID_103 = 9;
        ATTRS_104 = new int[]{16843126, 16843465, 2130969482};
        ID_104 = 7;
        ATTRS_105 = new int[]{2130969639};
        ID_105 = 43;
        ATTRS_106 = new int[]{16842972, 16843551, 2130969280, 2130969457, 2130969857};
        ID_106 = 17;
        ATTRS_107 = new int[]{2130969374};
        ID_107 = 1;
        ATTRS_108 = new int[]{2130969408, 2130969848};
        ID_108 = 3;
        ATTRS_109 = new int[]{2130969484, 2130969490};
        ID_109 = 9;
        ATTRS_110 = new int[]{16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
                2130969240, 2130969558, 2130969618, 2130969630};
        ID_110 = 10;
        ATTRS_111 = new int[]{2130969194};
        ID_111 = 0;
        ATTRS_112 = new int[]{2130968677};
        ID_112 = 8;
        ATTRS_113 = new int[]{16842804, 16843087, 16843088, 2130968950, 2130968952, 2130968994, 2130969103, 2130969153,
                2130969466, 2130969651, 2130969652, 2130969793};
        ID_113 = 44;
        ATTRS_114 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631,
                2130968642, 2130968792, 2130968854, 2130968951, 2130969139, 2130969145, 2130969153, 2130969174,
                2130969237, 2130969534, 2130969535, 2130969570, 2130969571, 2130969572, 2130969658, 2130969667,
                2130969846, 2130969858};
        ID_114 = 18;
        ATTRS_115 = new int[]{2130968883, 2130968884, 2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891,
                2130968892, 2130968893};
        ID_115 = 2;
        // Positions 0 to 6 hold 2130968871 through 2130968877 with no gaps. ATTRS_27 carries only
        // five of these seven, lacking 2130968873 and 2130968876, so the same values sit at
        // different positions in the two arrays.
        ATTRS_116 = new int[]{2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969580,
                2130969588, 2130969651, 2130969652};
        ID_116 = 4;
        ATTRS_117 = new int[]{16843039, 16843040, 16843840, 2130968658, 2130968672, 2130968882, 2130969580, 2130969588};
        ID_117 = 10;
        ATTRS_118 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969143, 2130969144, 2130969232, 2130969233,
                2130969409, 2130969773, 2130969774, 2130969778, 2130969779, 2130969780, 2130969784, 2130969785,
                2130969786, 2130969790, 2130969823, 2130969824, 2130969825, 2130969830};
        ID_118 = 11;
        ATTRS_119 = new int[]{2130969614, 2130969615, 2130969616};
        ID_119 = 9;
        ATTRS_120 = new int[]{16843039, 2130968612, 2130968633, 2130968655, 2130968658, 2130968659, 2130968994, 2130969392,
                2130969580, 2130969588};
        ID_120 = 45;
        ATTRS_121 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969521};
        ID_121 = 19;
        ATTRS_122 = new int[]{16842960, 2130968862};
        ID_122 = 3;
        ATTRS_123 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        ID_123 = 5;
        ATTRS_124 = new int[]{16843161};
        ID_124 = 12;
        ATTRS_125 = new int[]{2130968953};
        ID_125 = 10;
        ATTRS_126 = new int[]{16843044, 16843045, 16843074, 2130969599, 2130969623, 2130969669, 2130969670, 2130969672,
                2130969781, 2130969782, 2130969783, 2130969822, 2130969832, 2130969833};
        ID_126 = 46;
        ATTRS_127 = new int[]{2130969847};
        ID_127 = 0;
        ATTRS_128 = new int[]{16842754, 16842994, 16843087};
        ID_128 = 20;
        // Runs from 2130969673 to 2130969701 but skips 2130969695 and 2130969698, which leaves 27
        // values. Up to position 21 a value equals 2130969673 plus its position. After the first
        // gap the offset grows by one and after the second by two, so position 26 holds 2130969673
        // + 26 + 2 = 2130969701.
        ATTRS_129 = new int[]{2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680,
                2130969681, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688,
                2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969696, 2130969697,
                2130969699, 2130969700, 2130969701};
        ID_129 = 4;
        ATTRS_130 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130969091, 2130969100, 2130969706, 2130969761};
        ID_130 = 6;
        ATTRS_131 = new int[]{2130969756};
        ID_131 = 13;
        ATTRS_132 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968694, 2130968695,
                2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703,
                2130968704, 2130968894, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130969001,
                2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969013,
                2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969024,
                2130969147, 2130969148, 2130969149, 2130969150, 2130969156, 2130969157, 2130969158, 2130969159,
                2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969514, 2130969515, 2130969516,
                2130969524, 2130969525, 2130969526, 2130969580, 2130969588, 2130969632, 2130969633, 2130969634,
                2130969635, 2130969636, 2130969637, 2130969638, 2130969664, 2130969665, 2130969666};
        ID_132 = 12;
        ATTRS_133 = new int[]{16842804, 2130969009, 2130969010};
        ID_133 = 47;
        ATTRS_134 = new int[]{16842927, 16843072, 2130968712, 2130968800, 2130968801, 2130968865, 2130968866, 2130968867,
                2130968868, 2130968869, 2130968870, 2130969337, 2130969339, 2130969393, 2130969401, 2130969464,
                2130969465, 2130969521, 2130969659, 2130969661, 2130969662, 2130969794, 2130969798, 2130969799,
                2130969800, 2130969801, 2130969802, 2130969803, 2130969805, 2130969806};
        ID_134 = 1;
        ATTRS_135 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968658};
        ID_135 = 21;
        ATTRS_136 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840, 2130969834};
        ID_136 = 5;
        ATTRS_137 = new int[]{16842960, 2130968648, 2130968858, 2130968859, 2130968989, 2130969239, 2130969454, 2130969500,
                2130969631, 2130969835, 2130969837};
        ID_137 = 7;
        ATTRS_138 = new int[]{2130968862, 2130969553, 2130969554, 2130969555, 2130969556};
        ID_138 = 0;
        ATTRS_139 = new int[]{16842752, 16842970, 2130969486, 2130969489, 2130969771};
        ID_139 = 14;
        ATTRS_140 = new int[]{16842964, 2130968658, 2130968659};
        ID_140 = 48;
        // 16842948 alone. The same value opens ATTRS_38, ATTRS_39, ATTRS_66 and ATTRS_110 and sits
        // at position 1 of ATTRS_67, each in its own array object.
        ATTRS_141 = new int[]{16842948};
        ID_141 = 2;
        ATTRS_142 = new int[]{16842960, 16842994, 16842995};
        ID_142 = 22;
        // No assignment in this block reads another field; each stores a literal or a new array.
        // Their order inside the block can change without any effect, as long as each blank final
        // from ID_1 to ID_357 is still assigned exactly once.
        ID_143 = 6;
        ID_144 = 8;
        ID_145 = 0;
        ID_146 = 1;
        // ID_147 = 49 carries on a run that climbs by one from ID_140 = 48. It continues through
        // ID_155 = 50, ID_162 = 51 and further fields, roughly every eight fields, up to ID_309 =
        // 71.
        ID_147 = 49;
        ID_148 = 23;
        ID_149 = 7;
        ID_150 = 9;
        ID_151 = 1;
        ID_152 = 0;
        ID_153 = 2;
        ID_154 = 0;
        ID_155 = 50;
        ID_156 = 0;
        ID_157 = 24;
        ID_158 = 8;
        ID_159 = 10;
        ID_160 = 1;
        ID_161 = 3;
        ID_162 = 51;
        ID_163 = 1;
        ID_164 = 25;
        ID_165 = 9;
        ID_166 = 11;
        ID_167 = 0;
        ID_168 = 2;
        ID_169 = 4;
        ID_170 = 0;
        ID_171 = 52;
        ID_172 = 2;
        ID_173 = 26;
        ID_174 = 10;
        ID_175 = 12;
        ID_176 = 1;
        ID_177 = 3;
        ID_178 = 5;
        ID_179 = 1;
        ID_180 = 53;
        ID_181 = 3;
        ID_182 = 27;
        ID_183 = 11;
        ID_184 = 13;
        ID_185 = 4;
        ID_186 = 6;
        ID_187 = 2;
        ID_188 = 54;
        ID_189 = 4;
        ID_190 = 28;
        ID_191 = 12;
        ID_192 = 14;
        ID_193 = 5;
        ID_194 = 7;
        ID_195 = 3;
        ID_196 = 55;
        ID_197 = 5;
        ID_198 = 29;
        ID_199 = 15;
        // ID_199 and ID_200 both receive 15, just as ID_208 and ID_209 both receive 16 below.
        // Equal neighbours are ordinary here.
        ID_200 = 15;
        ID_201 = 0;
        ID_202 = 6;
        ID_203 = 8;
        ID_204 = 4;
        ID_205 = 56;
        ID_206 = 6;
        ID_207 = 30;
        ID_208 = 16;
        ID_209 = 16;
        ID_210 = 1;
        ID_211 = 7;
        ID_212 = 9;
        ID_213 = 5;
        ID_214 = 57;
        ID_215 = 7;
        ID_216 = 31;
        ID_217 = 19;
        ID_218 = 2;
        ID_219 = 8;
        ID_220 = 6;
        ID_221 = 58;
        ID_222 = 8;
        ID_223 = 32;
        ID_224 = 0;
        ID_225 = 20;
        ID_226 = 9;
        ID_227 = 7;
        ID_228 = 59;
        ID_229 = 9;
        ID_230 = 33;
        ID_231 = 21;
        ID_232 = 0;
        ID_233 = 10;
        ID_234 = 2;
        ID_235 = 8;
        // The run that reached 59 at ID_228 continues here at 62. No field in the class receives
        // 60 or 61, so code that expects every number in that run to appear somewhere will not
        // find those two.
        ID_236 = 62;
        ID_237 = 10;
        ID_238 = 34;
        ID_239 = 1;
        ID_240 = 11;
        ID_241 = 3;
        ID_242 = 9;
        ID_243 = 63;
        ID_244 = 11;
        ID_245 = 35;
        ID_246 = 0;
        ID_247 = 2;
        ID_248 = 12;
        ID_249 = 4;
        ID_250 = 10;
        ID_251 = 64;
        ID_252 = 0;
        ID_253 = 12;
        ID_254 = 36;
        ID_255 = 1;
        ID_256 = 13;
        ID_257 = 5;
        ID_258 = 11;
        ID_259 = 65;
        ID_260 = 1;
        ID_261 = 13;
        ID_262 = 37;
        ID_263 = 0;
        ID_264 = 2;
        ID_265 = 14;
        ID_266 = 6;
        ID_267 = 12;
        ID_268 = 66;
        ID_269 = 2;
        ID_270 = 14;
        ID_271 = 39;
        ID_272 = 1;
        ID_273 = 3;
        ID_274 = 0;
        ID_275 = 15;
        ID_276 = 13;
        ID_277 = 67;
        ID_278 = 3;
        ID_279 = 15;
        ID_280 = 40;
        ID_281 = 2;
        ID_282 = 1;
        ID_283 = 16;
        ID_284 = 14;
        ID_285 = 68;
        ID_286 = 4;
        ID_287 = 16;
        ID_288 = 41;
        ID_289 = 1;
        ID_290 = 2;
        ID_291 = 17;
        ID_292 = 15;
        ID_293 = 69;
        ID_294 = 5;
        ID_295 = 17;
        ID_296 = 2;
        ID_297 = 3;
        ID_298 = 18;
        ID_299 = 0;
        ID_300 = 16;
        ID_301 = 70;
        ID_302 = 6;
        ID_303 = 18;
        ID_304 = 3;
        ID_305 = 4;
        ID_306 = 19;
        ID_307 = 1;
        ID_308 = 17;
        ID_309 = 71;
        ID_310 = 7;
        ID_311 = 19;
        ID_312 = 4;
        ID_313 = 20;
        ID_314 = 2;
        ID_315 = 18;
        ID_316 = 8;
        ID_317 = 20;
        ID_318 = 0;
        ID_319 = 6;
        ID_320 = 21;
        ID_321 = 3;
        ID_322 = 19;
        ID_323 = 0;
        ID_324 = 21;
        ID_325 = 1;
        ID_326 = 7;
        ID_327 = 22;
        ID_328 = 4;
        ID_329 = 20;
        ID_330 = 1;
        ID_331 = 23;
        ID_332 = 8;
        ID_333 = 23;
        ID_334 = 5;
        ID_335 = 21;
        ID_336 = 2;
        // ID_337 and ID_338 both get 0, just as ID_343 and ID_344 both get 1 and ID_348 and ID_349
        // both get 2. Because adjacent fields with equal values are normal here, neither the
        // compiler nor this class would catch two swapped or duplicated values.
        ID_337 = 0;
        ID_338 = 0;
        ID_339 = 9;
        ID_340 = 24;
        ID_341 = 6;
        ID_342 = 22;
        ID_343 = 1;
        ID_344 = 1;
        ID_345 = 25;
        ID_346 = 7;
        ID_347 = 23;
        ID_348 = 2;
        ID_349 = 2;
        ID_350 = 0;
        ID_351 = 26;
        ID_352 = 8;
        ID_353 = 24;
        ID_354 = 1;
        ID_355 = 27;
        ID_356 = 9;
        // Last assignment in the block. Once it runs, every field is set and class initialization
        // completes, after which no field of the class can be reassigned, though the contents of
        // the arrays themselves can still be written.
        ID_357 = 25;
    }
}
