/*
 * Declares 369 int constants. Each upper-case letter A to Z has a bare name plus suffixes 0 to 5,
 * and each lower-case letter has the same, with an extra suffix 6 for a through e. By value, the
 * lower-case bare names come first, then the upper-case bare names. After that, for each suffix,
 * the lower-case names come before the upper-case ones, so no two values are equal and the file's
 * letter-by-letter layout is not value order. As compile-time constants they are copied into each
 * class that reads them, and that class must be recompiled when a value changes.
 */
package app.ids;

public final class ViewIds {
  /**
   * At 2131362477, this is the lowest upper-case bare name, 5 above viewIdLowerZ at 2131362472. So
   * all 26 upper-case bare names lie above all 26 lower-case ones.
   */
  public static final int viewIdA = 2131362477;

  /**
   * Upper-case suffix-0 values begin here at 2131363506, 7 above viewIdLowerZ0. They climb letter
   * by letter to 2131363698 at viewIdZ0.
   */
  public static final int viewIdA0 = 2131363506;

  /**
   * Opens the upper-case suffix-1 run at 2131363858, 14 above viewIdLowerZ1 at 2131363844. The
   * same lower-then-upper step repeats at every suffix.
   */
  public static final int viewIdA1 = 2131363858;

  /**
   * At 2131364721, this is 8 above viewIdLowerZ2 at 2131364713. It is one of six lower-to-upper
   * breaks, which range from 3 at suffix 3 to 15 at suffix 4.
   */
  public static final int viewIdA2 = 2131364721;

  /**
   * At 2131365650, this is only 3 above viewIdLowerZ3 at 2131365647, the narrowest lower-to-upper
   * break of any suffix.
   */
  public static final int viewIdA3 = 2131365650;

  /**
   * At 2131366065, this leaves a gap of 15 after viewIdLowerZ4 at 2131366050, the widest
   * lower-to-upper break among the suffixes.
   */
  public static final int viewIdA4 = 2131366065;

  /**
   * Starts the last upper-case tier at 2131366411. viewIdA5 through viewIdD5 then take four
   * consecutive values, up to 2131366414.
   */
  public static final int viewIdA5 = 2131366411;

  /**
   * At 2131362520, this is 43 above viewIdA, while viewIdC sits only 1 above it at 2131362521.
   */
  public static final int viewIdB = 2131362520;

  public static final int viewIdB0 = 2131363507;

  public static final int viewIdB1 = 2131363887;

  public static final int viewIdB2 = 2131364733;

  public static final int viewIdB3 = 2131365654;

  public static final int viewIdB4 = 2131366066;

  public static final int viewIdB5 = 2131366412;

  public static final int viewIdC = 2131362521;

  public static final int viewIdC0 = 2131363508;

  public static final int viewIdC1 = 2131363907;

  public static final int viewIdC2 = 2131364759;

  public static final int viewIdC3 = 2131365660;

  public static final int viewIdC4 = 2131366067;

  public static final int viewIdC5 = 2131366413;

  /**
   * viewIdD through viewIdG take four consecutive values, 2131362527 to 2131362530.
   */
  public static final int viewIdD = 2131362527;

  public static final int viewIdD0 = 2131363516;

  public static final int viewIdD1 = 2131363910;

  public static final int viewIdD2 = 2131364869;

  public static final int viewIdD3 = 2131365715;

  public static final int viewIdD4 = 2131366076;

  public static final int viewIdD5 = 2131366414;

  public static final int viewIdE = 2131362528;

  public static final int viewIdE0 = 2131363520;

  public static final int viewIdE1 = 2131363922;

  public static final int viewIdE2 = 2131364870;

  /**
   * At 2131365728, this sits 13 above viewIdD3. Its suffix-3 neighbours then close in, with gaps
   * of 5, 2 and 1 to viewIdF3, viewIdG3 and viewIdH3.
   */
  public static final int viewIdE3 = 2131365728;

  public static final int viewIdE4 = 2131366078;

  public static final int viewIdE5 = 2131366416;

  public static final int viewIdF = 2131362529;

  public static final int viewIdF0 = 2131363526;

  public static final int viewIdF1 = 2131363936;

  public static final int viewIdF2 = 2131364917;

  public static final int viewIdF3 = 2131365733;

  public static final int viewIdF4 = 2131366084;

  public static final int viewIdF5 = 2131366417;

  public static final int viewIdG = 2131362530;

  public static final int viewIdG0 = 2131363532;

  /**
   * viewIdG1 through viewIdJ1 are consecutive, 2131363937 to 2131363940.
   */
  public static final int viewIdG1 = 2131363937;

  public static final int viewIdG2 = 2131364921;

  public static final int viewIdG3 = 2131365735;

  public static final int viewIdG4 = 2131366093;

  public static final int viewIdG5 = 2131366418;

  public static final int viewIdH = 2131362550;

  public static final int viewIdH0 = 2131363538;

  public static final int viewIdH1 = 2131363938;

  public static final int viewIdH2 = 2131364936;

  public static final int viewIdH3 = 2131365736;

  public static final int viewIdH4 = 2131366100;

  public static final int viewIdH5 = 2131366419;

  public static final int viewIdI = 2131362556;

  public static final int viewIdI0 = 2131363565;

  public static final int viewIdI1 = 2131363939;

  public static final int viewIdI2 = 2131364985;

  /**
   * viewIdI3 through viewIdL3 run consecutively from 2131365738 to 2131365741.
   */
  public static final int viewIdI3 = 2131365738;

  public static final int viewIdI4 = 2131366119;

  public static final int viewIdI5 = 2131366422;

  public static final int viewIdJ = 2131362557;

  /**
   * viewIdJ0 through viewIdN0 hold five consecutive values, 2131363569 to 2131363573.
   */
  public static final int viewIdJ0 = 2131363569;

  public static final int viewIdJ1 = 2131363940;

  /**
   * From viewIdJ2 to viewIdR2, covering 2131364986 to 2131364996, values rise by 1. The two
   * exceptions are steps of 2, from L2 to M2 and from O2 to P2.
   */
  public static final int viewIdJ2 = 2131364986;

  public static final int viewIdJ3 = 2131365739;

  public static final int viewIdJ4 = 2131366121;

  public static final int viewIdJ5 = 2131366439;

  public static final int viewIdK = 2131362559;

  public static final int viewIdK0 = 2131363570;

  public static final int viewIdK1 = 2131363946;

  public static final int viewIdK2 = 2131364987;

  public static final int viewIdK3 = 2131365740;

  public static final int viewIdK4 = 2131366126;

  public static final int viewIdK5 = 2131366473;

  public static final int viewIdL = 2131362566;

  public static final int viewIdL0 = 2131363571;

  public static final int viewIdL1 = 2131363956;

  public static final int viewIdL2 = 2131364988;

  public static final int viewIdL3 = 2131365741;

  public static final int viewIdL4 = 2131366127;

  public static final int viewIdL5 = 2131366475;

  public static final int viewIdM = 2131362577;

  public static final int viewIdM0 = 2131363572;

  public static final int viewIdM1 = 2131363958;

  public static final int viewIdM2 = 2131364990;

  public static final int viewIdM3 = 2131365757;

  public static final int viewIdM4 = 2131366128;

  public static final int viewIdM5 = 2131366486;

  public static final int viewIdN = 2131362595;

  public static final int viewIdN0 = 2131363573;

  public static final int viewIdN1 = 2131363975;

  public static final int viewIdN2 = 2131364991;

  public static final int viewIdN3 = 2131365758;

  public static final int viewIdN4 = 2131366131;

  public static final int viewIdN5 = 2131366517;

  public static final int viewIdO = 2131362605;

  public static final int viewIdO0 = 2131363633;

  public static final int viewIdO1 = 2131364006;

  public static final int viewIdO2 = 2131364992;

  public static final int viewIdO3 = 2131365759;

  public static final int viewIdO4 = 2131366132;

  public static final int viewIdO5 = 2131366532;

  /**
   * At 2131362654, this is 49 above viewIdO at 2131362605, the second widest step between
   * neighbouring upper-case bare names.
   */
  public static final int viewIdP = 2131362654;

  public static final int viewIdP0 = 2131363634;

  public static final int viewIdP1 = 2131364008;

  public static final int viewIdP2 = 2131364994;

  public static final int viewIdP3 = 2131365777;

  public static final int viewIdP4 = 2131366136;

  public static final int viewIdP5 = 2131366550;

  public static final int viewIdQ = 2131362657;

  public static final int viewIdQ0 = 2131363639;

  public static final int viewIdQ1 = 2131364027;

  public static final int viewIdQ2 = 2131364995;

  public static final int viewIdQ3 = 2131365782;

  public static final int viewIdQ4 = 2131366145;

  /**
   * viewIdQ5 through viewIdT5 are consecutive, 2131366575 to 2131366578.
   */
  public static final int viewIdQ5 = 2131366575;

  public static final int viewIdR = 2131362660;

  public static final int viewIdR0 = 2131363645;

  public static final int viewIdR1 = 2131364031;

  public static final int viewIdR2 = 2131364996;

  public static final int viewIdR3 = 2131365789;

  public static final int viewIdR4 = 2131366166;

  public static final int viewIdR5 = 2131366576;

  public static final int viewIdS = 2131362662;

  public static final int viewIdS0 = 2131363658;

  public static final int viewIdS1 = 2131364033;

  public static final int viewIdS2 = 2131365089;

  public static final int viewIdS3 = 2131365793;

  /**
   * viewIdS4 through viewIdW4 take five consecutive values, 2131366180 to 2131366184.
   */
  public static final int viewIdS4 = 2131366180;

  public static final int viewIdS5 = 2131366577;

  /**
   * At 2131362805, this is 143 above viewIdS at 2131362662, the widest step between any two
   * neighbouring upper-case bare names.
   */
  public static final int viewIdT = 2131362805;

  public static final int viewIdT0 = 2131363662;

  public static final int viewIdT1 = 2131364056;

  public static final int viewIdT2 = 2131365130;

  public static final int viewIdT3 = 2131365794;

  public static final int viewIdT4 = 2131366181;

  public static final int viewIdT5 = 2131366578;

  public static final int viewIdU = 2131362846;

  public static final int viewIdU0 = 2131363663;

  public static final int viewIdU1 = 2131364069;

  public static final int viewIdU2 = 2131365183;

  public static final int viewIdU3 = 2131365799;

  public static final int viewIdU4 = 2131366182;

  public static final int viewIdU5 = 2131366624;

  public static final int viewIdV = 2131362850;

  public static final int viewIdV0 = 2131363672;

  public static final int viewIdV1 = 2131364070;

  public static final int viewIdV2 = 2131365203;

  public static final int viewIdV3 = 2131365806;

  public static final int viewIdV4 = 2131366183;

  public static final int viewIdV5 = 2131366629;

  public static final int viewIdW = 2131362851;

  public static final int viewIdW0 = 2131363673;

  public static final int viewIdW1 = 2131364076;

  public static final int viewIdW2 = 2131365248;

  public static final int viewIdW3 = 2131365821;

  public static final int viewIdW4 = 2131366184;

  public static final int viewIdW5 = 2131366661;

  public static final int viewIdX = 2131362870;

  public static final int viewIdX0 = 2131363690;

  public static final int viewIdX1 = 2131364078;

  public static final int viewIdX2 = 2131365254;

  public static final int viewIdX3 = 2131365828;

  public static final int viewIdX4 = 2131366190;

  public static final int viewIdX5 = 2131366670;

  public static final int viewIdY = 2131362872;

  public static final int viewIdY0 = 2131363691;

  public static final int viewIdY1 = 2131364095;

  public static final int viewIdY2 = 2131365255;

  public static final int viewIdY3 = 2131365834;

  public static final int viewIdY4 = 2131366191;

  public static final int viewIdY5 = 2131366671;

  public static final int viewIdZ = 2131362873;

  public static final int viewIdZ0 = 2131363698;

  public static final int viewIdZ1 = 2131364096;

  public static final int viewIdZ2 = 2131365266;

  public static final int viewIdZ3 = 2131365836;

  public static final int viewIdZ4 = 2131366193;

  /**
   * At 2131366688, this is the highest upper-case value. The lower-case suffix-6 names lie above
   * it, starting at 2131366707.
   */
  public static final int viewIdZ5 = 2131366688;

  /**
   * At 2131362096, this is the smallest value in the class. The highest, viewIdLowerE6 at
   * 2131366731, lies 4635 above it.
   */
  public static final int viewIdLowerA = 2131362096;

  /**
   * Lower-case suffix-0 values start at 2131362899, 26 above viewIdZ at 2131362873. So every bare
   * name sits below every suffixed one.
   */
  public static final int viewIdLowerA0 = 2131362899;

  /**
   * At 2131363703, this is 5 above viewIdZ0 at 2131363698, where the upper-case suffix-0 run ends.
   */
  public static final int viewIdLowerA1 = 2131363703;

  /**
   * At 2131364100, this is 4 above viewIdZ1 at 2131364096, the top of the upper-case suffix-1
   * tier.
   */
  public static final int viewIdLowerA2 = 2131364100;

  /**
   * At 2131365267, this is only 1 above viewIdZ2 at 2131365266, the tightest hand-off from one
   * suffix tier to the next.
   */
  public static final int viewIdLowerA3 = 2131365267;

  public static final int viewIdLowerA4 = 2131365840;

  public static final int viewIdLowerA5 = 2131366202;

  /**
   * Suffix 6 exists only for lower-case a through e. viewIdLowerA6 through viewIdLowerC6 are
   * consecutive, 2131366707 to 2131366709, and viewIdLowerE6 at 2131366731 ends the set.
   */
  public static final int viewIdLowerA6 = 2131366707;

  /**
   * At 2131362237, this is 141 above viewIdLowerA, the widest step between neighbouring lower-case
   * bare names.
   */
  public static final int viewIdLowerB = 2131362237;

  public static final int viewIdLowerB0 = 2131362921;

  /**
   * viewIdLowerB1 through viewIdLowerD1 are consecutive, 2131363707 to 2131363709.
   */
  public static final int viewIdLowerB1 = 2131363707;

  public static final int viewIdLowerB2 = 2131364101;

  public static final int viewIdLowerB3 = 2131365274;

  public static final int viewIdLowerB4 = 2131365843;

  public static final int viewIdLowerB5 = 2131366221;

  public static final int viewIdLowerB6 = 2131366708;

  /**
   * viewIdLowerC, viewIdLowerD and viewIdLowerE take consecutive values, 2131362263 to 2131362265.
   */
  public static final int viewIdLowerC = 2131362263;

  public static final int viewIdLowerC0 = 2131362922;

  public static final int viewIdLowerC1 = 2131363708;

  public static final int viewIdLowerC2 = 2131364132;

  public static final int viewIdLowerC3 = 2131365296;

  public static final int viewIdLowerC4 = 2131365845;

  public static final int viewIdLowerC5 = 2131366301;

  public static final int viewIdLowerC6 = 2131366709;

  public static final int viewIdLowerD = 2131362264;

  public static final int viewIdLowerD0 = 2131362933;

  public static final int viewIdLowerD1 = 2131363709;

  public static final int viewIdLowerD2 = 2131364173;

  public static final int viewIdLowerD3 = 2131365299;

  public static final int viewIdLowerD4 = 2131365855;

  public static final int viewIdLowerD5 = 2131366302;

  public static final int viewIdLowerD6 = 2131366727;

  public static final int viewIdLowerE = 2131362265;

  /**
   * At 2131362999, this is directly followed in value by viewIdLowerF0 at 2131363000.
   */
  public static final int viewIdLowerE0 = 2131362999;

  public static final int viewIdLowerE1 = 2131363719;

  public static final int viewIdLowerE2 = 2131364209;

  public static final int viewIdLowerE3 = 2131365300;

  public static final int viewIdLowerE4 = 2131365867;

  public static final int viewIdLowerE5 = 2131366317;

  public static final int viewIdLowerE6 = 2131366731;

  public static final int viewIdLowerF = 2131362285;

  public static final int viewIdLowerF0 = 2131363000;

  public static final int viewIdLowerF1 = 2131363724;

  public static final int viewIdLowerF2 = 2131364239;

  public static final int viewIdLowerF3 = 2131365301;

  public static final int viewIdLowerF4 = 2131365870;

  public static final int viewIdLowerF5 = 2131366318;

  public static final int viewIdLowerG = 2131362287;

  public static final int viewIdLowerG0 = 2131363002;

  public static final int viewIdLowerG1 = 2131363736;

  public static final int viewIdLowerG2 = 2131364242;

  public static final int viewIdLowerG3 = 2131365304;

  public static final int viewIdLowerG4 = 2131365872;

  public static final int viewIdLowerG5 = 2131366324;

  public static final int viewIdLowerH = 2131362295;

  public static final int viewIdLowerH0 = 2131363008;

  public static final int viewIdLowerH1 = 2131363737;

  public static final int viewIdLowerH2 = 2131364291;

  public static final int viewIdLowerH3 = 2131365343;

  public static final int viewIdLowerH4 = 2131365878;

  /**
   * From viewIdLowerH5 at 2131366349 to viewIdLowerV5 at 2131366363, the fifteen lower-case
   * suffix-5 values step by exactly 1.
   */
  public static final int viewIdLowerH5 = 2131366349;

  /**
   * viewIdLowerI through viewIdLowerL take four consecutive values, 2131362300 to 2131362303.
   */
  public static final int viewIdLowerI = 2131362300;

  public static final int viewIdLowerI0 = 2131363009;

  public static final int viewIdLowerI1 = 2131363748;

  public static final int viewIdLowerI2 = 2131364319;

  /**
   * viewIdLowerI3 through viewIdLowerP3 form eight consecutive values, 2131365345 to 2131365352.
   */
  public static final int viewIdLowerI3 = 2131365345;

  public static final int viewIdLowerI4 = 2131365889;

  public static final int viewIdLowerI5 = 2131366350;

  public static final int viewIdLowerJ = 2131362301;

  public static final int viewIdLowerJ0 = 2131363037;

  public static final int viewIdLowerJ1 = 2131363785;

  public static final int viewIdLowerJ2 = 2131364322;

  public static final int viewIdLowerJ3 = 2131365346;

  public static final int viewIdLowerJ4 = 2131365900;

  public static final int viewIdLowerJ5 = 2131366351;

  public static final int viewIdLowerK = 2131362302;

  public static final int viewIdLowerK0 = 2131363055;

  public static final int viewIdLowerK1 = 2131363792;

  /**
   * At 2131364492, this is 170 above viewIdLowerJ2 at 2131364322, the widest step between
   * neighbouring lower-case suffix-2 values.
   */
  public static final int viewIdLowerK2 = 2131364492;

  public static final int viewIdLowerK3 = 2131365347;

  public static final int viewIdLowerK4 = 2131365916;

  public static final int viewIdLowerK5 = 2131366352;

  public static final int viewIdLowerL = 2131362303;

  public static final int viewIdLowerL0 = 2131363096;

  public static final int viewIdLowerL1 = 2131363801;

  public static final int viewIdLowerL2 = 2131364502;

  public static final int viewIdLowerL3 = 2131365348;

  public static final int viewIdLowerL4 = 2131365937;

  public static final int viewIdLowerL5 = 2131366353;

  public static final int viewIdLowerM = 2131362314;

  public static final int viewIdLowerM0 = 2131363103;

  public static final int viewIdLowerM1 = 2131363806;

  public static final int viewIdLowerM2 = 2131364503;

  public static final int viewIdLowerM3 = 2131365349;

  public static final int viewIdLowerM4 = 2131365947;

  public static final int viewIdLowerM5 = 2131366354;

  public static final int viewIdLowerN = 2131362318;

  public static final int viewIdLowerN0 = 2131363104;

  public static final int viewIdLowerN1 = 2131363807;

  public static final int viewIdLowerN2 = 2131364506;

  public static final int viewIdLowerN3 = 2131365350;

  public static final int viewIdLowerN4 = 2131365955;

  public static final int viewIdLowerN5 = 2131366355;

  public static final int viewIdLowerO = 2131362328;

  public static final int viewIdLowerO0 = 2131363144;

  public static final int viewIdLowerO1 = 2131363812;

  public static final int viewIdLowerO2 = 2131364512;

  public static final int viewIdLowerO3 = 2131365351;

  public static final int viewIdLowerO4 = 2131365961;

  public static final int viewIdLowerO5 = 2131366356;

  public static final int viewIdLowerP = 2131362331;

  /**
   * At 2131363315, this is 171 above viewIdLowerO0 at 2131363144, the widest step in the
   * lower-case suffix-0 tier.
   */
  public static final int viewIdLowerP0 = 2131363315;

  public static final int viewIdLowerP1 = 2131363813;

  public static final int viewIdLowerP2 = 2131364521;

  public static final int viewIdLowerP3 = 2131365352;

  public static final int viewIdLowerP4 = 2131365966;

  public static final int viewIdLowerP5 = 2131366357;

  public static final int viewIdLowerQ = 2131362343;

  public static final int viewIdLowerQ0 = 2131363335;

  public static final int viewIdLowerQ1 = 2131363816;

  public static final int viewIdLowerQ2 = 2131364537;

  public static final int viewIdLowerQ3 = 2131365367;

  public static final int viewIdLowerQ4 = 2131365975;

  public static final int viewIdLowerQ5 = 2131366358;

  public static final int viewIdLowerR = 2131362349;

  public static final int viewIdLowerR0 = 2131363336;

  public static final int viewIdLowerR1 = 2131363817;

  public static final int viewIdLowerR2 = 2131364566;

  public static final int viewIdLowerR3 = 2131365427;

  public static final int viewIdLowerR4 = 2131365979;

  public static final int viewIdLowerR5 = 2131366359;

  public static final int viewIdLowerS = 2131362350;

  public static final int viewIdLowerS0 = 2131363350;

  public static final int viewIdLowerS1 = 2131363821;

  public static final int viewIdLowerS2 = 2131364570;

  public static final int viewIdLowerS3 = 2131365429;

  public static final int viewIdLowerS4 = 2131365981;

  public static final int viewIdLowerS5 = 2131366360;

  public static final int viewIdLowerT = 2131362358;

  public static final int viewIdLowerT0 = 2131363352;

  public static final int viewIdLowerT1 = 2131363823;

  public static final int viewIdLowerT2 = 2131364639;

  public static final int viewIdLowerT3 = 2131365430;

  public static final int viewIdLowerT4 = 2131365983;

  public static final int viewIdLowerT5 = 2131366361;

  /**
   * At 2131362408, this is 50 above viewIdLowerT. After the 141 at viewIdLowerB, it is the second
   * widest step among lower-case bare names.
   */
  public static final int viewIdLowerU = 2131362408;

  public static final int viewIdLowerU0 = 2131363398;

  public static final int viewIdLowerU1 = 2131363824;

  public static final int viewIdLowerU2 = 2131364666;

  public static final int viewIdLowerU3 = 2131365435;

  public static final int viewIdLowerU4 = 2131365994;

  public static final int viewIdLowerU5 = 2131366362;

  public static final int viewIdLowerV = 2131362409;

  public static final int viewIdLowerV0 = 2131363412;

  public static final int viewIdLowerV1 = 2131363838;

  public static final int viewIdLowerV2 = 2131364669;

  public static final int viewIdLowerV3 = 2131365482;

  public static final int viewIdLowerV4 = 2131366008;

  public static final int viewIdLowerV5 = 2131366363;

  public static final int viewIdLowerW = 2131362424;

  public static final int viewIdLowerW0 = 2131363441;

  public static final int viewIdLowerW1 = 2131363839;

  public static final int viewIdLowerW2 = 2131364672;

  public static final int viewIdLowerW3 = 2131365498;

  public static final int viewIdLowerW4 = 2131366036;

  public static final int viewIdLowerW5 = 2131366373;

  public static final int viewIdLowerX = 2131362440;

  /**
   * viewIdLowerX0, viewIdLowerY0 and viewIdLowerZ0 are consecutive, 2131363497 to 2131363499. The
   * tier then breaks by 7 to viewIdA0.
   */
  public static final int viewIdLowerX0 = 2131363497;

  public static final int viewIdLowerX1 = 2131363840;

  public static final int viewIdLowerX2 = 2131364678;

  /**
   * At 2131365611, this is 113 above viewIdLowerW3 at 2131365498, the widest step in the
   * lower-case suffix-3 tier.
   */
  public static final int viewIdLowerX3 = 2131365611;

  public static final int viewIdLowerX4 = 2131366046;

  public static final int viewIdLowerX5 = 2131366382;

  public static final int viewIdLowerY = 2131362441;

  public static final int viewIdLowerY0 = 2131363498;

  public static final int viewIdLowerY1 = 2131363842;

  public static final int viewIdLowerY2 = 2131364684;

  public static final int viewIdLowerY3 = 2131365619;

  public static final int viewIdLowerY4 = 2131366048;

  public static final int viewIdLowerY5 = 2131366396;

  public static final int viewIdLowerZ = 2131362472;

  public static final int viewIdLowerZ0 = 2131363499;

  public static final int viewIdLowerZ1 = 2131363844;

  public static final int viewIdLowerZ2 = 2131364713;

  public static final int viewIdLowerZ3 = 2131365647;

  public static final int viewIdLowerZ4 = 2131366050;

  /**
   * At 2131366405, this tops the lower-case suffix-5 tier, 6 below viewIdA5 at 2131366411. So the
   * lower-then-upper order holds up to suffix 5, the last suffix that both cases share.
   */
  public static final int viewIdLowerZ5 = 2131366405;
}
