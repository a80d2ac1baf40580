/*
 * Supplies fixed lookup data with no behaviour of its own: int positions and int arrays of ids,
 * all public and static, which callers read directly and nothing here reads back. A position is a
 * subscript into one of the arrays, so it only has meaning together with the array it was laid out
 * for. The same id can sit at different positions in different arrays, as 16843161 does at
 * position 1 in ARRAY_9 and position 0 in ARRAY_10. The position constants are compile-time
 * constants, while the arrays are built once when the class is initialized.
 */
package app.resources;

/**
 * Index constants and arrays of attribute resource ids used when reading styled attributes.
 */
public abstract class ResourceIds {

    /**
     * The class is abstract, so this public constructor can only run as the first step of a
     * subclass constructor, and new ResourceIds() does not compile. It sets no state, since every
     * member below is static and needs no instance.
     */
    public ResourceIds(){}

    /**
     * Each ID_n is a zero-based subscript: a value n reads the (n+1)th entry of the array it is
     * applied to, and it must be below that array's length or the read throws
     * ArrayIndexOutOfBoundsException. None of the values is negative. As static final ints with
     * constant initializers they are copied into the classes that use them at compile time, so
     * those classes must be recompiled to see a changed value, and reading one does not trigger
     * initialization of this class.
     */
    public static final int ID_1 = 15;
    /**
     * Values climb by one at intervals through the list, with smaller values interleaved: ID_2,
     * ID_7 and ID_13 hold 39, 40 and 41. A position of 39 is in range only for an array with at
     * least 40 entries, such as ARRAY_19 with 127 or ARRAY_29 with 42, where it reads 2130969599.
     */
    public static final int ID_2 = 39;
    public static final int ID_3 = 7;
    public static final int ID_4 = 1;
    public static final int ID_5 = 34;
    public static final int ID_6 = 16;
    public static final int ID_7 = 40;
    /**
     * A value of 0 selects the first entry, and it is the only position valid for a one-entry
     * array such as ARRAY_2 or ARRAY_3. For the empty ARRAY_4 and ARRAY_14 even 0 is out of range.
     */
    public static final int ID_8 = 0;
    public static final int ID_9 = 8;
    public static final int ID_10 = 2;
    public static final int ID_11 = 35;
    public static final int ID_12 = 17;
    public static final int ID_13 = 41;
    /**
     * ID_14 repeats the value 1 already held by ID_4, and many other values repeat as well. Equal
     * values therefore say nothing about the array or entry a constant is used with, and a
     * constant cannot be identified from its number alone.
     */
    public static final int ID_14 = 1;
    public static final int ID_15 = 9;
    public static final int ID_16 = 3;
    public static final int ID_17 = 0;
    public static final int ID_18 = 36;
    public static final int ID_19 = 18;
    public static final int ID_20 = 10;
    public static final int ID_21 = 4;
    public static final int ID_22 = 0;
    public static final int ID_23 = 1;
    public static final int ID_24 = 37;
    public static final int ID_25 = 19;
    public static final int ID_26 = 11;
    public static final int ID_27 = 6;
    public static final int ID_28 = 2;
    public static final int ID_29 = 38;
    public static final int ID_30 = 20;
    public static final int ID_31 = 0;
    public static final int ID_32 = 12;
    public static final int ID_33 = 7;
    public static final int ID_34 = 3;
    public static final int ID_35 = 39;
    public static final int ID_36 = 0;
    public static final int ID_37 = 21;
    public static final int ID_38 = 0;
    public static final int ID_39 = 13;
    public static final int ID_40 = 8;
    public static final int ID_41 = 4;
    public static final int ID_42 = 40;
    public static final int ID_43 = 1;
    public static final int ID_44 = 23;
    public static final int ID_45 = 1;
    public static final int ID_46 = 14;
    public static final int ID_47 = 9;
    public static final int ID_48 = 5;
    public static final int ID_49 = 41;
    public static final int ID_50 = 2;
    public static final int ID_51 = 15;
    public static final int ID_52 = 10;
    public static final int ID_53 = 6;
    public static final int ID_54 = 42;
    public static final int ID_55 = 3;
    public static final int ID_56 = 0;
    public static final int ID_57 = 16;
    public static final int ID_58 = 0;
    public static final int ID_59 = 7;
    public static final int ID_60 = 43;
    public static final int ID_61 = 4;
    public static final int ID_62 = 1;
    public static final int ID_63 = 0;
    public static final int ID_64 = 19;
    public static final int ID_65 = 8;
    public static final int ID_66 = 44;
    public static final int ID_67 = 5;
    public static final int ID_68 = 3;
    public static final int ID_69 = 2;
    public static final int ID_70 = 1;
    public static final int ID_71 = 20;
    public static final int ID_72 = 9;
    public static final int ID_73 = 45;
    public static final int ID_74 = 6;
    public static final int ID_75 = 2;
    public static final int ID_76 = 21;
    public static final int ID_77 = 0;
    public static final int ID_78 = 10;
    public static final int ID_79 = 46;
    public static final int ID_80 = 7;
    public static final int ID_81 = 0;
    public static final int ID_82 = 1;
    public static final int ID_83 = 0;
    public static final int ID_84 = 12;
    public static final int ID_85 = 47;
    public static final int ID_86 = 8;
    public static final int ID_87 = 0;
    public static final int ID_88 = 1;
    public static final int ID_89 = 0;
    public static final int ID_90 = 1;
    public static final int ID_91 = 14;
    public static final int ID_92 = 48;
    public static final int ID_93 = 9;
    public static final int ID_94 = 1;
    public static final int ID_95 = 2;
    public static final int ID_96 = 1;
    public static final int ID_97 = 0;
    public static final int ID_98 = 2;
    public static final int ID_99 = 49;
    public static final int ID_100 = 10;
    public static final int ID_101 = 2;
    public static final int ID_102 = 3;
    public static final int ID_103 = 2;
    public static final int ID_104 = 1;
    public static final int ID_105 = 3;
    public static final int ID_106 = 0;
    public static final int ID_107 = 50;
    public static final int ID_108 = 11;
    public static final int ID_109 = 3;
    public static final int ID_110 = 4;
    public static final int ID_111 = 3;
    public static final int ID_112 = 4;
    public static final int ID_113 = 51;
    public static final int ID_114 = 12;
    public static final int ID_115 = 4;
    public static final int ID_116 = 5;
    public static final int ID_117 = 5;
    public static final int ID_118 = 0;
    public static final int ID_119 = 52;
    public static final int ID_120 = 13;
    public static final int ID_121 = 5;
    public static final int ID_122 = 6;
    public static final int ID_123 = 1;
    public static final int ID_124 = 0;
    public static final int ID_125 = 6;
    public static final int ID_126 = 1;
    public static final int ID_127 = 53;
    public static final int ID_128 = 14;
    public static final int ID_129 = 6;
    public static final int ID_130 = 7;
    public static final int ID_131 = 2;
    public static final int ID_132 = 1;
    public static final int ID_133 = 7;
    public static final int ID_134 = 2;
    public static final int ID_135 = 54;
    public static final int ID_136 = 15;
    public static final int ID_137 = 7;
    public static final int ID_138 = 8;
    public static final int ID_139 = 3;
    public static final int ID_140 = 2;
    public static final int ID_141 = 8;
    public static final int ID_142 = 3;
    public static final int ID_143 = 55;
    public static final int ID_144 = 16;
    public static final int ID_145 = 8;
    public static final int ID_146 = 9;
    public static final int ID_147 = 4;
    public static final int ID_148 = 9;
    public static final int ID_149 = 4;
    public static final int ID_150 = 56;
    public static final int ID_151 = 17;
    public static final int ID_152 = 9;
    public static final int ID_153 = 10;
    public static final int ID_154 = 5;
    public static final int ID_155 = 0;
    public static final int ID_156 = 5;
    public static final int ID_157 = 57;
    public static final int ID_158 = 18;
    public static final int ID_159 = 10;
    public static final int ID_160 = 11;
    public static final int ID_161 = 7;
    public static final int ID_162 = 1;
    public static final int ID_163 = 6;
    public static final int ID_164 = 58;
    public static final int ID_165 = 19;
    public static final int ID_166 = 11;
    public static final int ID_167 = 12;
    public static final int ID_168 = 8;
    public static final int ID_169 = 2;
    public static final int ID_170 = 2;
    public static final int ID_171 = 7;
    public static final int ID_172 = 59;
    public static final int ID_173 = 20;
    public static final int ID_174 = 12;
    public static final int ID_175 = 13;
    public static final int ID_176 = 9;
    public static final int ID_177 = 3;
    public static final int ID_178 = 8;
    public static final int ID_179 = 60;
    public static final int ID_180 = 21;
    public static final int ID_181 = 13;
    public static final int ID_182 = 14;
    public static final int ID_183 = 10;
    public static final int ID_184 = 0;
    public static final int ID_185 = 4;
    public static final int ID_186 = 9;
    public static final int ID_187 = 61;
    public static final int ID_188 = 22;
    public static final int ID_189 = 14;
    public static final int ID_190 = 15;
    public static final int ID_191 = 1;
    public static final int ID_192 = 5;
    public static final int ID_193 = 10;
    public static final int ID_194 = 64;
    public static final int ID_195 = 23;
    public static final int ID_196 = 15;
    public static final int ID_197 = 16;
    public static final int ID_198 = 0;
    public static final int ID_199 = 2;
    public static final int ID_200 = 6;
    public static final int ID_201 = 11;
    public static final int ID_202 = 65;
    public static final int ID_203 = 24;
    public static final int ID_204 = 16;
    public static final int ID_205 = 17;
    public static final int ID_206 = 0;
    public static final int ID_207 = 1;
    public static final int ID_208 = 12;
    public static final int ID_209 = 66;
    public static final int ID_210 = 25;
    public static final int ID_211 = 17;
    public static final int ID_212 = 18;
    public static final int ID_213 = 1;
    public static final int ID_214 = 2;
    public static final int ID_215 = 0;
    public static final int ID_216 = 13;
    public static final int ID_217 = 67;
    public static final int ID_218 = 26;
    public static final int ID_219 = 18;
    public static final int ID_220 = 19;
    public static final int ID_221 = 2;
    public static final int ID_222 = 3;
    public static final int ID_223 = 1;
    public static final int ID_224 = 14;
    public static final int ID_225 = 68;
    public static final int ID_226 = 19;
    public static final int ID_227 = 20;
    public static final int ID_228 = 3;
    public static final int ID_229 = 4;
    public static final int ID_230 = 2;
    public static final int ID_231 = 0;
    public static final int ID_232 = 15;
    public static final int ID_233 = 69;
    public static final int ID_234 = 20;
    public static final int ID_235 = 21;
    public static final int ID_236 = 4;
    public static final int ID_237 = 5;
    public static final int ID_238 = 3;
    public static final int ID_239 = 1;
    public static final int ID_240 = 16;
    public static final int ID_241 = 70;
    public static final int ID_242 = 21;
    public static final int ID_243 = 22;
    public static final int ID_244 = 6;
    public static final int ID_245 = 4;
    public static final int ID_246 = 2;
    public static final int ID_247 = 17;
    public static final int ID_248 = 71;
    public static final int ID_249 = 22;
    public static final int ID_250 = 23;
    public static final int ID_251 = 7;
    public static final int ID_252 = 3;
    public static final int ID_253 = 18;
    /**
     * 72 is the second-largest position here, and it needs an array of at least 73 entries. In
     * ARRAY_66, which has 76, position 72 reads 2130969382; in ARRAY_29, with 42 entries, it would
     * throw.
     */
    public static final int ID_254 = 72;
    public static final int ID_255 = 0;
    public static final int ID_256 = 0;
    public static final int ID_257 = 23;
    public static final int ID_258 = 0;
    public static final int ID_259 = 8;
    public static final int ID_260 = 4;
    public static final int ID_261 = 19;
    /**
     * 73 is the largest position in the class, so it fits only arrays of 74 or more entries.
     * ARRAY_132 has exactly 74, and there 73 selects the last entry, 2130969680; ARRAY_19,
     * ARRAY_38, ARRAY_39, ARRAY_41 and ARRAY_66 are also long enough.
     */
    public static final int ID_262 = 73;
    public static final int ID_263 = 1;
    public static final int ID_264 = 1;
    public static final int ID_265 = 24;
    public static final int ID_266 = 0;
    public static final int ID_267 = 1;
    public static final int ID_268 = 9;
    public static final int ID_269 = 5;
    public static final int ID_270 = 20;
    public static final int ID_271 = 2;
    public static final int ID_272 = 2;
    public static final int ID_273 = 25;
    public static final int ID_274 = 1;
    public static final int ID_275 = 2;
    public static final int ID_276 = 6;
    public static final int ID_277 = 21;
    public static final int ID_278 = 0;
    public static final int ID_279 = 3;
    public static final int ID_280 = 3;
    public static final int ID_281 = 26;
    public static final int ID_282 = 3;
    public static final int ID_283 = 0;
    public static final int ID_284 = 7;
    public static final int ID_285 = 22;
    public static final int ID_286 = 1;
    public static final int ID_287 = 4;
    public static final int ID_288 = 4;
    public static final int ID_289 = 27;
    public static final int ID_290 = 4;
    public static final int ID_291 = 1;
    public static final int ID_292 = 8;
    public static final int ID_293 = 23;
    public static final int ID_294 = 2;
    public static final int ID_295 = 5;
    public static final int ID_296 = 5;
    public static final int ID_297 = 28;
    public static final int ID_298 = 5;
    public static final int ID_299 = 2;
    public static final int ID_300 = 9;
    public static final int ID_301 = 24;
    public static final int ID_302 = 6;
    public static final int ID_303 = 6;
    /**
     * In this stretch ID_304, ID_310, ID_315 and ID_320 rise 29, 30, 31, 32, while ID_316, ID_321
     * and ID_326 rise 0, 1, 2 between them. A position of 29 needs at least 30 entries, so it is
     * already out of range for ARRAY_1, whose 29 entries take positions 0 to 28.
     */
    public static final int ID_304 = 29;
    public static final int ID_305 = 6;
    public static final int ID_306 = 3;
    public static final int ID_307 = 25;
    public static final int ID_308 = 7;
    public static final int ID_309 = 7;
    public static final int ID_310 = 30;
    public static final int ID_311 = 4;
    public static final int ID_312 = 26;
    public static final int ID_313 = 8;
    public static final int ID_314 = 8;
    public static final int ID_315 = 31;
    public static final int ID_316 = 0;
    public static final int ID_317 = 5;
    public static final int ID_318 = 27;
    public static final int ID_319 = 9;
    public static final int ID_320 = 32;
    public static final int ID_321 = 1;
    public static final int ID_322 = 6;
    public static final int ID_323 = 28;
    public static final int ID_324 = 10;
    public static final int ID_325 = 33;
    public static final int ID_326 = 2;
    public static final int ID_327 = 7;
    public static final int ID_328 = 29;
    public static final int ID_329 = 0;
    public static final int ID_330 = 11;
    public static final int ID_331 = 34;
    public static final int ID_332 = 3;
    public static final int ID_333 = 11;
    public static final int ID_334 = 30;
    public static final int ID_335 = 1;
    public static final int ID_336 = 12;
    public static final int ID_337 = 35;
    public static final int ID_338 = 4;
    public static final int ID_339 = 12;
    public static final int ID_340 = 31;
    public static final int ID_341 = 2;
    public static final int ID_342 = 13;
    public static final int ID_343 = 36;
    public static final int ID_344 = 5;
    public static final int ID_345 = 0;
    public static final int ID_346 = 32;
    public static final int ID_347 = 14;
    public static final int ID_348 = 37;
    public static final int ID_349 = 6;
    public static final int ID_350 = 0;
    /**
     * 33 needs an array of at least 34 entries: ARRAY_29 (42) is long enough, while ARRAY_34 (24)
     * or ARRAY_134 (30) would make the read throw ArrayIndexOutOfBoundsException.
     */
    public static final int ID_351 = 33;


    /**
     * 29 entries, so valid positions run 0 to 28. In every non-empty array of this class the
     * entries ascend numerically, so the smaller values always precede the larger ones. Inserting
     * or removing an id shifts every later entry by one position, so a position constant pointing
     * past the change would then read a different id.
     */
    public static final int ARRAY_1[] = {
            2130968657, 2130968664, 2130968665, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968953, 2130968977, 2130968978, 2130969010, 2130969133, 2130969141, 2130969149, 2130969150, 2130969154, 2130969174, 2130969196, 2130969323, 2130969456, 2130969517, 2130969525, 2130969526, 2130969673, 2130969677, 2130969815, 2130969829 };


    /**
     * One entry, so only position 0 is in range. The final modifier fixes only the array
     * reference, not its elements: any code can write to an element, and because each array is a
     * single shared object, such a write is seen by every reader of the field.
     */
    public static final int ARRAY_2[] = {
            16842931
    };


    /**
     * Also one entry. Its value 16843071 reappears at position 0 of ARRAY_27 and at position 11 of
     * ARRAY_38, which shows that an id's position depends on the array that holds it.
     */
    public static final int ARRAY_3[] = {
            16843071
    };


    /**
     * Empty, so length is 0 and a loop over it runs zero times. Reading any position, 0 included,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int ARRAY_4[] = {
    };


    /**
     * Six entries, positions 0 to 5. Its first two values match the first two of ARRAY_1, so for
     * those ids the position is the same in both arrays. 2130969133, however, sits at position 3
     * here but at position 13 in ARRAY_1.
     */
    public static final int ARRAY_5[] = {
            2130968657, 2130968664, 2130968821, 2130969133, 2130969677, 2130969829
    };


    public static final int ARRAY_6[] = {
            2130969039, 2130969180
    };


    /**
     * Eight entries. Because the order ascends, the one smaller value, 16842994, takes position 0
     * and the seven larger ones fill positions 1 to 7.
     */
    public static final int ARRAY_7[] = {
            16842994, 2130968735, 2130968738, 2130969312, 2130969313, 2130969451, 2130969602, 2130969620
    };


    /**
     * Six entries, all from the smaller group of values. ARRAY_123 holds the same six in the same
     * order but is a separate array object, so == between the two is false while
     * java.util.Arrays.equals returns true.
     */
    public static final int ARRAY_8[] = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };


    /**
     * Two entries, with 16843161 at position 1. The same id is at position 0 in ARRAY_10 and in
     * the one-entry ARRAY_124, so a position worked out for one of these arrays cannot be reused
     * on another.
     */
    public static final int ARRAY_9[] = {
            16842960, 16843161
    };


    public static final int ARRAY_10[] = {
            16843161, 16843849, 16843850, 16843851
    };


    /**
     * Nine entries, positions 0 to 8. The three smaller values come first, then 2130969010 at
     * position 3, an id that also forms the whole of ARRAY_46 at position 0.
     */
    public static final int ARRAY_11[] = {
            16842964, 16843919, 16844096, 2130969010, 2130969040, 2130969301, 2130969302, 2130969303, 2130969663
    };


    public static final int ARRAY_12[] = {
            2130969654, 2130969655, 2130969659, 2130969660
    };


    /**
     * Three consecutive values, 2130969297 to 2130969299, at positions 0 to 2. Runs like this
     * recur below but do not always hold; ARRAY_115, for instance, skips 2130968930.
     */
    public static final int ARRAY_13[] = {
            2130969297, 2130969298, 2130969299
    };


    /**
     * Empty like ARRAY_4, with zero length and no valid position. The two are still distinct
     * objects, so == between them is false.
     */
    public static final int ARRAY_14[] = {
    };


    public static final int ARRAY_15[] = {
            16843033, 2130969642, 2130969812, 2130969813
    };


    public static final int ARRAY_16[] = {
            16843074, 2130969805, 2130969806, 2130969807
    };


    public static final int ARRAY_17[] = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };


    /**
     * 22 entries, positions 0 to 21. The single smaller value, 16842804, takes position 0, which
     * is also where it sits in ARRAY_29, ARRAY_86, ARRAY_113, ARRAY_114, ARRAY_133 and ARRAY_135.
     */
    public static final int ARRAY_18[] = {
            16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968990, 2130968991, 2130968992, 2130968993, 2130968995, 2130968996, 2130968997, 2130968998, 2130969014, 2130969074, 2130969110, 2130969119, 2130969225, 2130969305, 2130969722, 2130969777
    };


    /**
     * The longest array here, at 127 entries (positions 0 to 126). Every position constant in the
     * class, the largest being 73, falls inside it.
     */
    public static final int ARRAY_19[] = {
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968622, 2130968623, 2130968624, 2130968625, 2130968647, 2130968707, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968740, 2130968741, 2130968767, 2130968778, 2130968834, 2130968835, 2130968836, 2130968838, 2130968839, 2130968840, 2130968841, 2130968866, 2130968868, 2130968890, 2130968921, 2130968974, 2130968975, 2130968976, 2130968980, 2130968985, 2130969003, 2130969004, 2130969007, 2130969008, 2130969009, 2130969149, 2130969167, 2130969308, 2130969309, 2130969310, 2130969311, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969484, 2130969485, 2130969486, 2130969516, 2130969518, 2130969533, 2130969535, 2130969536, 2130969537, 2130969573, 2130969576, 2130969577, 2130969578, 2130969630, 2130969631, 2130969686, 2130969745, 2130969747, 2130969748, 2130969749, 2130969751, 2130969752, 2130969753, 2130969754, 2130969765, 2130969766, 2130969832, 2130969833, 2130969835, 2130969836, 2130969877, 2130969891, 2130969892, 2130969893, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900
    };


    /**
     * 27 entries. 2130968672 at position 6 is followed directly by 2130968674 at position 7. A
     * position therefore cannot be derived by subtracting the first value: 2130968674 minus
     * 2130968645 gives 29, but its position is 7.
     */
    public static final int ARRAY_20[] = {
            2130968645, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969151, 2130969152, 2130969224, 2130969381, 2130969385, 2130969463, 2130969465, 2130969875, 2130969876
    };


    public static final int ARRAY_21[] = {
            16843065, 2130969138, 2130969175, 2130969395, 2130969595, 2130969597, 2130969845, 2130969848, 2130969853
    };


    public static final int ARRAY_22[] = {
            2130968621, 2130968666, 2130969010, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969142, 2130969390, 2130969455, 2130969476, 2130969478, 2130969479, 2130969547
    };


    public static final int ARRAY_23[] = {
            16843072, 2130968896, 2130969190, 2130969582, 2130969590
    };


    public static final int ARRAY_24[] = {
            16843039, 16843040, 16843840, 2130968666, 2130968693, 2130968694, 2130968695, 2130968696, 2130968697, 2130968699, 2130968700, 2130968701, 2130968702, 2130969126, 2130969328, 2130969329, 2130969330, 2130969476, 2130969478, 2130969479, 2130969483, 2130969582, 2130969590, 2130969594
    };


    public static final int ARRAY_25[] = {
            2130968626
    };


    public static final int ARRAY_26[] = {
            2130969532, 2130969593
    };


    /**
     * 13 entries. It shares 2130968912, 913, 915, 916 and 918 with ARRAY_116, yet the positions
     * differ. 2130968915, for example, is at position 10 here but at position 3 in ARRAY_116,
     * where 2130968914 fills the slot in between.
     */
    public static final int ARRAY_27[] = {
            16843071, 16843072, 2130968744, 2130968745, 2130968746, 2130968748, 2130968749, 2130968750, 2130968912, 2130968913, 2130968915, 2130968916, 2130968918
    };


    public static final int ARRAY_28[] = {
            16843016, 2130968764, 2130968765, 2130968766
    };


    /**
     * 42 entries, positions 0 to 41. Seven smaller values occupy positions 0 to 6, and 2130969582
     * and 2130969590 land at positions 37 and 38.
     */
    public static final int ARRAY_29[] = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968770, 2130968771, 2130968775, 2130968776, 2130968779, 2130968780, 2130968781, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968794, 2130968795, 2130968796, 2130968798, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130969026, 2130969139, 2130969155, 2130969159, 2130969553, 2130969582, 2130969590, 2130969599, 2130969767, 2130969783
    };


    public static final int ARRAY_30[] = {
            2130968769, 2130968790, 2130968791, 2130968792, 2130969579, 2130969621, 2130969622
    };


    public static final int ARRAY_31[] = {
            2130969176, 2130969178, 2130969179
    };


    public static final int ARRAY_32[] = {
            2130968810, 2130968813
    };


    public static final int ARRAY_33[] = {
            2130968811, 2130969359, 2130969580
    };


    public static final int ARRAY_34[] = {
            2130968825, 2130968826, 2130968827, 2130968919, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969057, 2130969121, 2130969384, 2130969562, 2130969564, 2130969664, 2130969815, 2130969817, 2130969818, 2130969825, 2130969828, 2130969831
    };


    public static final int ARRAY_35[] = {
            2130969235, 2130969236
    };


    public static final int ARRAY_36[] = {
            16843173, 16843551, 16844359, 2130968627, 2130969220
    };


    public static final int ARRAY_37[] = {
            16843015, 2130968732, 2130968742, 2130968743
    };


    /**
     * 124 entries. ARRAY_39 and ARRAY_41 share most of these ids, but different entries near the
     * start move later ids. 2130969237 is at position 55 here, 57 in ARRAY_39 and 59 in ARRAY_41,
     * so a position for one of the three cannot be reused on the others.
     */
    public static final int ARRAY_38[] = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968688, 2130968689, 2130968690, 2130968763, 2130968901, 2130968902, 2130968989, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969129, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969300, 2130969445, 2130969446, 2130969492, 2130969500, 2130969509, 2130969527, 2130969528, 2130969529, 2130969856, 2130969858, 2130969860, 2130969882
    };


    /**
     * 115 entries. It has 25 smaller values instead of the 27 in ARRAY_38 and adds larger ids such
     * as 2130968802 to 806 and 2130969229. Those differences produce the two-position offset of
     * 2130969237 against ARRAY_38.
     */
    public static final int ARRAY_39[] = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968688, 2130968689, 2130968690, 2130968763, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968898, 2130968901, 2130968902, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969129, 2130969229, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969296, 2130969300
    };


    public static final int ARRAY_40[] = {
            2130968904, 2130969505
    };


    /**
     * 122 entries. Its run from 2130969237 lacks 2130969255 and 2130969278, so each id after such
     * a gap sits one position earlier than an unbroken run would place it.
     */
    public static final int ARRAY_41[] = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634, 2130968688, 2130968689, 2130968690, 2130968763, 2130968897, 2130968901, 2130968902, 2130968972, 2130968989, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969129, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969300, 2130969445, 2130969446, 2130969492, 2130969500, 2130969509, 2130969529, 2130969858, 2130969860
    };


    public static final int ARRAY_42[] = {
            2130969219, 2130969662
    };


    /**
     * Seven entries. 16842931 is at position 0, as it is in ARRAY_2 and ARRAY_68, followed by six
     * larger ids at positions 1 to 6.
     */
    public static final int ARRAY_43[] = {
            16842931, 2130969232, 2130969233, 2130969234, 2130969283, 2130969293, 2130969294
    };


    public static final int ARRAY_44[] = {
            2130968644, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130968956, 2130969392
    };


    public static final int ARRAY_45[] = {
            2130968641, 2130968642, 2130968685, 2130968833, 2130968994, 2130969125, 2130969629, 2130969789
    };


    public static final int ARRAY_46[] = {
            2130969010
    };


    public static final int ARRAY_47[] = {
            2130968824, 2130969010, 2130969050, 2130969051, 2130969139, 2130969599, 2130969612
    };


    public static final int ARRAY_48[] = {
            2130968691, 2130968692
    };


    public static final int ARRAY_49[] = {
            16842766, 2130968666, 2130968667, 2130968706, 2130969010, 2130969026, 2130969065, 2130969066, 2130969139, 2130969153, 2130969383, 2130969523, 2130969553, 2130969582, 2130969590, 2130969599, 2130969869
    };


    /**
     * Holds only the first entry of ARRAY_48. Position 0 reads 2130968691 in both arrays, while
     * position 1 is valid only in ARRAY_48.
     */
    public static final int ARRAY_50[] = {
            2130968691
    };


    public static final int ARRAY_51[] = {
            2130969207, 2130969306
    };


    public static final int ARRAY_52[] = {
            2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117
    };


    public static final int ARRAY_53[] = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969109, 2130969118, 2130969119, 2130969120, 2130969865
    };


    public static final int ARRAY_54[] = {
            16843017, 16843264, 2130969123
    };


    /**
     * Three entries, with 16842961 at position 2. ARRAY_56 drops the middle value 16842960, so
     * there the same id moves to position 1.
     */
    public static final int ARRAY_55[] = {
            16842755, 16842960, 16842961
    };


    public static final int ARRAY_56[] = {
            16842755, 16842961
    };


    public static final int ARRAY_57[] = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051
    };


    public static final int ARRAY_58[] = {
            16843173, 16844052
    };


    public static final int ARRAY_59[] = {
            2130968629, 2130968703, 2130968725, 2130968920, 2130968942, 2130969168, 2130969169, 2130969170, 2130969171, 2130969474, 2130969555, 2130969556, 2130969558, 2130969884
    };


    public static final int ARRAY_60[] = {
            2130969328, 2130969329, 2130969330, 2130969476, 2130969478, 2130969479, 2130969481, 2130969483
    };


    public static final int ARRAY_61[] = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968946, 2130969124, 2130969445, 2130969447, 2130969856, 2130969858, 2130969860
    };


    /**
     * 21 entries that match ARRAY_64 up to position 15 and differ after it. Position 16 reads
     * 2130969886 here but 2130969885 in ARRAY_64, and the last position, 20, reads 2130969890 here
     * against 2130969889 there.
     */
    public static final int ARRAY_62[] = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968946, 2130969124, 2130969445, 2130969447, 2130969858, 2130969860, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890
    };


    public static final int ARRAY_63[] = {
            2130968946, 2130968989, 2130969124, 2130969217, 2130969447, 2130969492, 2130969495, 2130969496, 2130969497, 2130969498, 2130969623, 2130969858
    };


    public static final int ARRAY_64[] = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968946, 2130969124, 2130969445, 2130969447, 2130969858, 2130969860, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889
    };


    public static final int ARRAY_65[] = {
            2130969124, 2130969447, 2130969448, 2130969449, 2130969466, 2130969468, 2130969469, 2130969862, 2130969863, 2130969864, 2130969879, 2130969880, 2130969881
    };


    /**
     * 76 entries. Its run from 2130969237 at position 16 skips 2130969271, so 2130969270 sits at
     * position 49 and 2130969272 at 50. Positions 72 to 75 read 2130969382, 387, 394 and 398.
     */
    public static final int ARRAY_66[] = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968688, 2130968689, 2130968690, 2130968763, 2130968901, 2130968902, 2130969129, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969295, 2130969300, 2130969382, 2130969387, 2130969394, 2130969398
    };


    public static final int ARRAY_67[] = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968978, 2130968983, 2130969388, 2130969598
    };


    public static final int ARRAY_68[] = {
            16842931, 16842996, 16842997, 16843137
    };


    public static final int ARRAY_69[] = {
            2130969173, 2130969177
    };


    public static final int ARRAY_70[] = {
            16843436, 16843437
    };


    public static final int ARRAY_71[] = {
            2130968659, 2130968660, 2130968661, 2130968662, 2130968666
    };


    public static final int ARRAY_72[] = {
            2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336
    };


    public static final int ARRAY_73[] = {
            16843296, 16843916, 2130969002, 2130969616, 2130969617, 2130969618, 2130969619
    };


    public static final int ARRAY_74[] = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968930, 2130969010, 2130969154, 2130969156, 2130969157, 2130969158, 2130969160, 2130969161, 2130969553, 2130969582, 2130969590, 2130969665, 2130969666, 2130969830
    };


    public static final int ARRAY_75[] = {
            16842766, 2130968768, 2130969579, 2130969622
    };


    public static final int ARRAY_76[] = {
            16843277, 2130968666, 2130968959, 2130968960, 2130968961, 2130968962, 2130969461, 2130969534, 2130969901, 2130969902, 2130969903
    };


    public static final int ARRAY_77[] = {
            16843191, 16843192, 16843193, 16843194, 2130969188, 2130969200, 2130969201, 2130969208, 2130969209, 2130969214
    };


    public static final int ARRAY_78[] = {
            16843237, 2130968747, 2130968770, 2130968772, 2130968773, 2130968774, 2130968775, 2130969553, 2130969582, 2130969590, 2130969656, 2130969665, 2130969666
    };


    public static final int ARRAY_79[] = {
            16843015, 2130968732, 2130968734, 2130968736, 2130968737, 2130968742, 2130968762, 2130968777, 2130969028, 2130969035, 2130969871
    };


    public static final int ARRAY_80[] = {
            2130969657, 2130969658
    };


    public static final int ARRAY_81[] = {
            2130968979, 2130968981, 2130968982, 2130968984, 2130969226
    };


    public static final int ARRAY_82[] = {
            2130968742, 2130969871
    };


    /**
     * Only 2130969582 and 2130969590, at positions 0 and 1. The same pair recurs inside many
     * longer arrays at other positions, such as 3 and 4 in ARRAY_23 and 21 and 22 in ARRAY_24.
     */
    public static final int ARRAY_83[] = {
            2130969582, 2130969590
    };


    public static final int ARRAY_84[] = {
            2130969792, 2130969793, 2130969794, 2130969795, 2130969849, 2130969850, 2130969851
    };


    public static final int ARRAY_85[] = {
            16843958, 16844159, 2130969305
    };


    /**
     * Differs from ARRAY_85 only at position 0 (16842804 instead of 16843958). Positions 1 and 2
     * read the same two ids in both arrays.
     */
    public static final int ARRAY_86[] = {
            16842804, 16844159, 2130969305
    };


    public static final int ARRAY_87[] = {
            2130968666, 2130968812, 2130969218
    };


    public static final int ARRAY_88[] = {
            2130969324, 2130969326, 2130969455, 2130969674, 2130969816
    };


    public static final int ARRAY_89[] = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };


    /**
     * 23 entries. Thirteen smaller values take positions 0 to 12, so the first larger id,
     * 2130968592, is at position 13.
     */
    public static final int ARRAY_90[] = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968628, 2130968905, 2130969160, 2130969161, 2130969464, 2130969596, 2130969838
    };


    public static final int ARRAY_91[] = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969522, 2130969667
    };


    public static final int ARRAY_92[] = {
            2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404
    };


    public static final int ARRAY_93[] = {
            2130968631, 2130968634, 2130968989, 2130969444, 2130969446, 2130969492, 2130969527, 2130969528, 2130969529, 2130969858
    };


    public static final int ARRAY_94[] = {
            2130969467, 2130969470
    };


    public static final int ARRAY_95[] = {
            2130968638, 2130968943, 2130969229, 2130969405, 2130969445, 2130969600
    };


    public static final int ARRAY_96[] = {
            2130968963, 2130969230
    };


    public static final int ARRAY_97[] = {
            2130969719, 2130969720, 2130969721
    };


    public static final int ARRAY_98[] = {
            16843093, 16843097, 16843173, 2130969327, 2130969582
    };


    public static final int ARRAY_99[] = {
            2130968615, 2130968666, 2130969010, 2130969186, 2130969187, 2130969192, 2130969193, 2130969197, 2130969198, 2130969199, 2130969211, 2130969212, 2130969213, 2130969214, 2130969223, 2130969389
    };


    public static final int ARRAY_100[] = {
            2130969132, 2130969195, 2130969391, 2130969476, 2130969481, 2130969483, 2130969582, 2130969590
    };


    public static final int ARRAY_101[] = {
            16842931, 16842964, 16842973, 16843039, 2130968709, 2130968981, 2130968982, 2130969000, 2130969010, 2130969132, 2130969187, 2130969189, 2130969191, 2130969192, 2130969193, 2130969194, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969210, 2130969212, 2130969214, 2130969215, 2130969389, 2130969582, 2130969590, 2130969668, 2130969669, 2130969670, 2130969671, 2130969839
    };


    public static final int ARRAY_102[] = {
            2130968809, 2130969717
    };


    public static final int ARRAY_103[] = {
            2130968646, 2130968986, 2130968987, 2130968988, 2130969304, 2130969378, 2130969386, 2130969450, 2130969459, 2130969472, 2130969554, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969840, 2130969841, 2130969842
    };


    public static final int ARRAY_104[] = {
            16843126, 16843465, 2130969473
    };


    public static final int ARRAY_105[] = {
            2130969653
    };


    public static final int ARRAY_106[] = {
            16842972, 16843551, 2130969271, 2130969445, 2130969882
    };


    public static final int ARRAY_107[] = {
            2130969359
    };


    public static final int ARRAY_108[] = {
            2130969396, 2130969874
    };


    public static final int ARRAY_109[] = {
            2130969475, 2130969482
    };


    public static final int ARRAY_110[] = {
            16842948, 16842987, 16842993, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969231, 2130969552, 2130969628, 2130969643
    };


    public static final int ARRAY_111[] = {
            2130969181
    };


    public static final int ARRAY_112[] = {
            2130968698
    };


    public static final int ARRAY_113[] = {
            16842804, 16843087, 16843088, 2130968666, 2130968964, 2130968967, 2130969010, 2130969122, 2130969140, 2130969455, 2130969665, 2130969666, 2130969814
    };


    public static final int ARRAY_114[] = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633, 2130968648, 2130968656, 2130968666, 2130968814, 2130968895, 2130968966, 2130969127, 2130969132, 2130969140, 2130969162, 2130969228, 2130969530, 2130969531, 2130969570, 2130969571, 2130969572, 2130969672, 2130969681, 2130969870, 2130969883
    };


    /**
     * Ten entries. 2130968930 is absent, so 2130968929 at position 4 is followed by 2130968931 at
     * position 5.
     */
    public static final int ARRAY_115[] = {
            2130968925, 2130968926, 2130968927, 2130968928, 2130968929, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935
    };


    public static final int ARRAY_116[] = {
            2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969582, 2130969590, 2130969665, 2130969666
    };


    public static final int ARRAY_117[] = {
            16843039, 16843040, 16843840, 2130968666, 2130968693, 2130968924, 2130969582, 2130969590
    };


    public static final int ARRAY_118[] = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969130, 2130969131, 2130969221, 2130969222, 2130969397, 2130969790, 2130969791, 2130969796, 2130969797, 2130969798, 2130969802, 2130969803, 2130969804, 2130969808, 2130969809, 2130969810, 2130969845, 2130969846, 2130969847, 2130969852
    };


    public static final int ARRAY_119[] = {
            2130969625, 2130969626, 2130969627
    };


    public static final int ARRAY_120[] = {
            16843039, 2130968613, 2130968635, 2130968663, 2130968666, 2130968667, 2130969010, 2130969379, 2130969582, 2130969590
    };


    public static final int ARRAY_121[] = {
            16842930, 16843126, 16843131, 16843362, 2130969517
    };


    public static final int ARRAY_122[] = {
            16842960, 2130968903
    };


    /**
     * Same six values, in the same order, as ARRAY_8. A caller holding a position into either
     * array reads the same id from both, but the arrays are separate objects and a write to one
     * leaves the other unchanged.
     */
    public static final int ARRAY_123[] = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };


    /**
     * One entry, 16843161, so only position 0 is valid. In ARRAY_9 the same id needs position 1.
     */
    public static final int ARRAY_124[] = {
            16843161
    };


    public static final int ARRAY_125[] = {
            2130968968
    };


    public static final int ARRAY_126[] = {
            16843044, 16843045, 16843074, 2130969601, 2130969636, 2130969684, 2130969685, 2130969687, 2130969799, 2130969800, 2130969801, 2130969844, 2130969854, 2130969855
    };


    /**
     * One entry, 2130969871. The same id sits at position 1 of ARRAY_82 and at position 10, the
     * last, of ARRAY_79.
     */
    public static final int ARRAY_127[] = {
            2130969871
    };


    public static final int ARRAY_128[] = {
            16842754, 16842994, 16843087
    };


    /**
     * 27 entries. The run from 2130969688 skips 2130969710 and 2130969713, so 2130969711 sits at
     * position 22 and 2130969714 at 24, and the last entry, 2130969716, is at position 26.
     */
    public static final int ARRAY_129[] = {
            2130969688, 2130969689, 2130969690, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969711, 2130969712, 2130969714, 2130969715, 2130969716
    };


    public static final int ARRAY_130[] = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969110, 2130969119, 2130969722, 2130969777
    };


    public static final int ARRAY_131[] = {
            2130969772
    };


    /**
     * 74 entries, positions 0 to 73. Seven smaller values take positions 0 to 6, so the first
     * larger id, 2130968714, is at position 7, and 2130969582 and 2130969590 fall at 62 and 63.
     */
    public static final int ARRAY_132[] = {
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968944, 2130968945, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969036, 2130969037, 2130969041, 2130969134, 2130969135, 2130969136, 2130969137, 2130969145, 2130969146, 2130969147, 2130969148, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969502, 2130969503, 2130969504, 2130969519, 2130969520, 2130969521, 2130969582, 2130969590, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969678, 2130969679, 2130969680
    };


    public static final int ARRAY_133[] = {
            16842804, 2130969024, 2130969025
    };


    /**
     * 30 entries. It shares 2130968906 to 2130968911 with ARRAY_1, but here they occupy positions
     * 5 to 10, while in ARRAY_1 they occupy 3 to 8.
     */
    public static final int ARRAY_134[] = {
            16842927, 16843072, 2130968733, 2130968822, 2130968823, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130969323, 2130969325, 2130969380, 2130969389, 2130969453, 2130969454, 2130969517, 2130969673, 2130969675, 2130969676, 2130969815, 2130969819, 2130969820, 2130969821, 2130969822, 2130969823, 2130969824, 2130969826, 2130969827
    };


    public static final int ARRAY_135[] = {
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666
    };


    public static final int ARRAY_136[] = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969856
    };


    public static final int ARRAY_137[] = {
            16842960, 2130968654, 2130968899, 2130968900, 2130969005, 2130969230, 2130969442, 2130969492, 2130969644, 2130969857, 2130969859
    };


    public static final int ARRAY_138[] = {
            2130968903, 2130969543, 2130969544, 2130969545, 2130969546
    };


    public static final int ARRAY_139[] = {
            16842752, 16842970, 2130969477, 2130969480, 2130969788
    };


    public static final int ARRAY_140[] = {
            16842964, 2130968666, 2130968667
    };


    /**
     * One entry, 16842948. The same id opens ARRAY_38, ARRAY_39, ARRAY_41, ARRAY_66 and ARRAY_110
     * at position 0, but it sits at position 1 in ARRAY_67.
     */
    public static final int ARRAY_141[] = {
            16842948
    };


    /**
     * Three entries, so positions run 0 to 2, with 16842995 at position 2. Any position constant
     * of 3 or more would throw ArrayIndexOutOfBoundsException here.
     */
    public static final int ARRAY_142[] = {
            16842960, 16842994, 16842995
    };

}
