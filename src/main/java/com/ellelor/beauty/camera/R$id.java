/*
 * Holds integer resource ids as compile-time constants, and its private constructor means the
 * class only serves static lookups. Each field is a static final int set from a literal, so the
 * compiler copies its value into every class that reads it. A changed value here takes effect in
 * those classes only after they are recompiled too.
 */
package com.ellelor.beauty.camera;

public final class R$id {
    /**
     * Declaration order is interleaved and not numeric. It has no effect on any value, so entries
     * can be reordered freely.
     */
    public static final int id_7f09011c = 2131231004;
    public static final int id_7f09023a = 2131231290;
    public static final int id_7f09011d = 2131231005;
    public static final int id_7f09023b = 2131231291;
    public static final int id_7f09011e = 2131231006;
    public static final int id_7f09023c = 2131231292;
    public static final int id_7f09011f = 2131231007;
    public static final int id_7f09023d = 2131231293;
    public static final int id_7f09012d = 2131231021;
    public static final int id_7f09023e = 2131231294;
    public static final int id_7f090137 = 2131231031;
    public static final int id_7f09023f = 2131231295;
    public static final int id_7f090138 = 2131231032;
    public static final int id_7f090240 = 2131231296;
    public static final int id_7f09014d = 2131231053;
    public static final int id_7f090241 = 2131231297;
    public static final int id_7f09014e = 2131231054;
    public static final int id_7f090242 = 2131231298;
    public static final int id_7f09014f = 2131231055;
    public static final int id_7f090243 = 2131231299;
    public static final int id_7f090158 = 2131231064;
    public static final int id_7f090244 = 2131231300;
    public static final int id_7f090159 = 2131231065;
    public static final int id_7f090245 = 2131231301;
    public static final int id_7f09016e = 2131231086;
    public static final int id_7f090246 = 2131231302;
    public static final int id_7f090192 = 2131231122;
    public static final int id_7f09024b = 2131231307;
    public static final int id_7f0901c9 = 2131231177;
    public static final int id_7f09024d = 2131231309;
    public static final int id_7f0901d2 = 2131231186;
    public static final int id_7f09024e = 2131231310;
    public static final int id_7f0901da = 2131231194;
    public static final int id_7f09024f = 2131231311;
    public static final int id_7f0901dc = 2131231196;
    public static final int id_7f090250 = 2131231312;
    public static final int id_7f0901dd = 2131231197;
    public static final int id_7f090251 = 2131231313;
    public static final int id_7f0901df = 2131231199;
    public static final int id_7f09025e = 2131231326;
    public static final int id_7f0901e0 = 2131231200;
    public static final int id_7f09025f = 2131231327;
    public static final int id_7f0901e1 = 2131231201;
    public static final int id_7f090260 = 2131231328;
    public static final int id_7f0901e2 = 2131231202;
    public static final int id_7f090261 = 2131231329;
    public static final int id_7f0901e3 = 2131231203;
    public static final int id_7f090262 = 2131231330;
    public static final int id_7f0901e4 = 2131231204;
    public static final int id_7f090263 = 2131231331;
    public static final int id_7f0901e5 = 2131231205;
    public static final int id_7f090287 = 2131231367;

    /**
     * The blank line is only layout; these fields belong to the same class as those above.
     */
    public static final int id_7f09005d = 2131230813;
    public static final int id_7f0901e6 = 2131231206;
    public static final int id_7f09029b = 2131231387;
    public static final int id_7f09005e = 2131230814;
    public static final int id_7f0901e8 = 2131231208;
    public static final int id_7f0902ce = 2131231438;
    public static final int id_7f09006a = 2131230826;
    public static final int id_7f0901ea = 2131231210;
    public static final int id_7f0902ee = 2131231470;
    public static final int id_7f090075 = 2131230837;
    public static final int id_7f0901eb = 2131231211;
    public static final int id_7f0902ef = 2131231471;
    public static final int id_7f090088 = 2131230856;
    public static final int id_7f0901ec = 2131231212;
    public static final int id_7f0902fa = 2131231482;
    public static final int id_7f09008a = 2131230858;
    public static final int id_7f0901ed = 2131231213;
    public static final int id_7f090300 = 2131231488;
    public static final int id_7f09008c = 2131230860;
    public static final int id_7f0901ee = 2131231214;
    public static final int id_7f090307 = 2131231495;
    public static final int id_7f09008d = 2131230861;
    public static final int id_7f0901ef = 2131231215;
    public static final int id_7f090308 = 2131231496;
    public static final int id_7f09008e = 2131230862;
    public static final int id_7f0901f0 = 2131231216;
    public static final int id_7f09030a = 2131231498;
    public static final int id_7f090095 = 2131230869;
    public static final int id_7f0901f3 = 2131231219;
    public static final int id_7f09030c = 2131231500;
    public static final int id_7f090096 = 2131230870;
    public static final int id_7f0901f4 = 2131231220;
    public static final int id_7f09030d = 2131231501;
    public static final int id_7f0900a0 = 2131230880;
    public static final int id_7f090213 = 2131231251;
    public static final int id_7f09030e = 2131231502;
    public static final int id_7f0900a2 = 2131230882;
    public static final int id_7f090214 = 2131231252;
    public static final int id_7f090315 = 2131231509;
    public static final int id_7f0900ae = 2131230894;
    public static final int id_7f090215 = 2131231253;
    public static final int id_7f09031d = 2131231517;
    public static final int id_7f0900cf = 2131230927;
    public static final int id_7f090216 = 2131231254;
    public static final int id_7f0900d9 = 2131230937;
    public static final int id_7f090217 = 2131231255;
    public static final int id_7f0900db = 2131230939;
    public static final int id_7f090218 = 2131231256;
    public static final int id_7f0900ec = 2131230956;
    public static final int id_7f090219 = 2131231257;
    public static final int id_7f0900ed = 2131230957;
    public static final int id_7f09021a = 2131231258;
    public static final int id_7f0900ee = 2131230958;
    public static final int id_7f09021b = 2131231259;
    public static final int id_7f0900f1 = 2131230961;
    public static final int id_7f09022f = 2131231279;
    public static final int id_7f0900f2 = 2131230962;
    public static final int id_7f090230 = 2131231280;
    public static final int id_7f0900f3 = 2131230963;
    public static final int id_7f090234 = 2131231284;
    public static final int id_7f0900fa = 2131230970;
    public static final int id_7f090235 = 2131231285;
    public static final int id_7f090101 = 2131230977;
    public static final int id_7f090238 = 2131231288;
    public static final int id_7f090104 = 2131230980;
    public static final int id_7f090239 = 2131231289;

    /**
     * Private and empty, so no instance can be created outside the class.
     */
    private R$id() {
    }
}
