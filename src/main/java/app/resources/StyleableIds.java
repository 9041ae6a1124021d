/*
 * Publishes forty-one int arrays, each paired with int constants that name positions inside it,
 * and sets them all in one static initializer. A caller picks an array and subscripts it with one
 * of that array's own index constants. An index is only meaningful for its own array, because the
 * same value often sits at different positions in different arrays. Every field gets its value in
 * the static block rather than at its declaration, so none is a compile-time constant and other
 * classes read the values at run time, after this class has been initialized.
 */
package app.resources;

// Each attribute array is followed by the indices of its entries within that array.
public final class StyleableIds {
    /**
     * Eight entries, with a named position for each one from 0 to 7. For example,
     * firstAttrs[firstAttrsIndex7] is the last element, 2130970425.
     */
    public static final int[] firstAttrs;
    public static final int firstAttrsIndex0;
    public static final int firstAttrsIndex1;
    public static final int firstAttrsIndex2;
    public static final int firstAttrsIndex3;
    public static final int firstAttrsIndex4;
    public static final int firstAttrsIndex5;
    public static final int firstAttrsIndex6;
    public static final int firstAttrsIndex7;

    /**
     * Two entries, both named, so secondAttrsIndex1 is the largest valid subscript.
     */
    public static final int[] secondAttrs;
    public static final int secondAttrsIndex0;
    public static final int secondAttrsIndex1;

    /**
     * Seven entries, each with a named position from 0 to 6.
     */
    public static final int[] thirdAttrs;
    public static final int thirdAttrsIndex0;
    public static final int thirdAttrsIndex1;
    public static final int thirdAttrsIndex2;
    public static final int thirdAttrsIndex3;
    public static final int thirdAttrsIndex4;
    public static final int thirdAttrsIndex5;
    public static final int thirdAttrsIndex6;

    /**
     * Holds a single entry, so fourthAttrsIndex0 is the only valid subscript; any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] fourthAttrs;
    public static final int fourthAttrsIndex0;

    /**
     * Eighteen entries, but the named positions stop at 16. The last element, 2130970313 at
     * position 17, can be read only with a literal subscript.
     */
    public static final int[] fifthAttrs;
    public static final int fifthAttrsIndex0;
    public static final int fifthAttrsIndex1;
    public static final int fifthAttrsIndex2;
    public static final int fifthAttrsIndex3;
    public static final int fifthAttrsIndex4;
    public static final int fifthAttrsIndex5;
    public static final int fifthAttrsIndex6;
    public static final int fifthAttrsIndex7;
    public static final int fifthAttrsIndex8;
    public static final int fifthAttrsIndex9;
    public static final int fifthAttrsIndex10;
    public static final int fifthAttrsIndex11;
    public static final int fifthAttrsIndex12;
    public static final int fifthAttrsIndex13;
    public static final int fifthAttrsIndex14;
    public static final int fifthAttrsIndex15;
    public static final int fifthAttrsIndex16;

    /**
     * Thirteen entries with only position 3 named. sixthAttrs[sixthAttrsIndex3] counts past
     * 16843071, 16843072 and 2130968988, and lands on 2130968989.
     */
    public static final int[] sixthAttrs;
    public static final int sixthAttrsIndex3;

    /**
     * Forty-two entries at positions 0 to 41. Every position except 38 has a named index; position
     * 38 holds 2130970313.
     */
    public static final int[] seventhAttrs;
    public static final int seventhAttrsIndex0;
    public static final int seventhAttrsIndex1;
    public static final int seventhAttrsIndex2;
    public static final int seventhAttrsIndex3;
    public static final int seventhAttrsIndex4;
    public static final int seventhAttrsIndex5;
    public static final int seventhAttrsIndex6;
    public static final int seventhAttrsIndex7;
    public static final int seventhAttrsIndex8;
    public static final int seventhAttrsIndex9;
    public static final int seventhAttrsIndex10;
    public static final int seventhAttrsIndex11;
    public static final int seventhAttrsIndex12;
    public static final int seventhAttrsIndex13;
    public static final int seventhAttrsIndex14;
    public static final int seventhAttrsIndex15;
    public static final int seventhAttrsIndex16;
    public static final int seventhAttrsIndex17;
    public static final int seventhAttrsIndex18;
    public static final int seventhAttrsIndex19;
    public static final int seventhAttrsIndex20;
    public static final int seventhAttrsIndex21;
    public static final int seventhAttrsIndex22;
    public static final int seventhAttrsIndex23;
    public static final int seventhAttrsIndex24;
    public static final int seventhAttrsIndex25;
    public static final int seventhAttrsIndex26;
    public static final int seventhAttrsIndex27;
    public static final int seventhAttrsIndex28;
    public static final int seventhAttrsIndex29;
    public static final int seventhAttrsIndex30;
    public static final int seventhAttrsIndex31;
    public static final int seventhAttrsIndex32;
    public static final int seventhAttrsIndex33;
    public static final int seventhAttrsIndex34;
    public static final int seventhAttrsIndex35;
    public static final int seventhAttrsIndex36;
    public static final int seventhAttrsIndex37;
    /**
     * Numbering skips 38 here, so the next name after seventhAttrsIndex37 addresses position 39,
     * which holds 2130970340.
     */
    public static final int seventhAttrsIndex39;
    public static final int seventhAttrsIndex40;
    public static final int seventhAttrsIndex41;

    /**
     * Seven entries, all named. Its values 2130970298 and 2130970371 also appear in
     * twentiethAttrs, but at positions 1 and 2 there instead of 4 and 6 here, so an index from one
     * array cannot be used on the other.
     */
    public static final int[] eighthAttrs;
    public static final int eighthAttrsIndex0;
    public static final int eighthAttrsIndex1;
    public static final int eighthAttrsIndex2;
    public static final int eighthAttrsIndex3;
    public static final int eighthAttrsIndex4;
    public static final int eighthAttrsIndex5;
    public static final int eighthAttrsIndex6;

    /**
     * Two entries, both named.
     */
    public static final int[] ninthAttrs;
    public static final int ninthAttrsIndex0;
    public static final int ninthAttrsIndex1;

    /**
     * Three entries, all named. The value at position 1, 2130969917, is also the sole entry of
     * thirtyFirstAttrs, where it sits at position 0.
     */
    public static final int[] tenthAttrs;
    public static final int tenthAttrsIndex0;
    public static final int tenthAttrsIndex1;
    public static final int tenthAttrsIndex2;

    /**
     * Eighteen entries with a named index for every position from 0 to 17, so eleventhAttrsIndex17
     * is the last valid subscript.
     */
    public static final int[] eleventhAttrs;
    public static final int eleventhAttrsIndex0;
    public static final int eleventhAttrsIndex1;
    public static final int eleventhAttrsIndex2;
    public static final int eleventhAttrsIndex3;
    public static final int eleventhAttrsIndex4;
    public static final int eleventhAttrsIndex5;
    public static final int eleventhAttrsIndex6;
    public static final int eleventhAttrsIndex7;
    public static final int eleventhAttrsIndex8;
    public static final int eleventhAttrsIndex9;
    public static final int eleventhAttrsIndex10;
    public static final int eleventhAttrsIndex11;
    public static final int eleventhAttrsIndex12;
    public static final int eleventhAttrsIndex13;
    public static final int eleventhAttrsIndex14;
    public static final int eleventhAttrsIndex15;
    public static final int eleventhAttrsIndex16;
    public static final int eleventhAttrsIndex17;

    /**
     * Two entries, both named.
     */
    public static final int[] twelfthAttrs;
    public static final int twelfthAttrsIndex0;
    public static final int twelfthAttrsIndex1;

    /**
     * Two entries, both named. Its first value, 2130968924, is also the only entry of
     * fifteenthAttrs.
     */
    public static final int[] thirteenthAttrs;
    public static final int thirteenthAttrsIndex0;
    public static final int thirteenthAttrsIndex1;

    /**
     * Thirty-seven entries, of which only positions 0 to 7, 28 to 32, 35 and 36 are named.
     * Positions 8 to 27, 33 and 34 have no index constant.
     */
    public static final int[] fourteenthAttrs;
    public static final int fourteenthAttrsIndex0;
    public static final int fourteenthAttrsIndex1;
    public static final int fourteenthAttrsIndex2;
    public static final int fourteenthAttrsIndex3;
    public static final int fourteenthAttrsIndex4;
    public static final int fourteenthAttrsIndex5;
    public static final int fourteenthAttrsIndex6;
    public static final int fourteenthAttrsIndex7;
    /**
     * Numbering jumps from 7 to 28 because positions 8 to 27 are left unnamed.
     * fourteenthAttrs[fourteenthAttrsIndex28] yields 2130969612.
     */
    public static final int fourteenthAttrsIndex28;
    public static final int fourteenthAttrsIndex29;
    public static final int fourteenthAttrsIndex30;
    public static final int fourteenthAttrsIndex31;
    public static final int fourteenthAttrsIndex32;
    /**
     * After 32 the numbering skips 33 and 34, which hold 2130970310 and 2130970313.
     */
    public static final int fourteenthAttrsIndex35;
    public static final int fourteenthAttrsIndex36;

    /**
     * One entry, readable through fifteenthAttrsIndex0 alone.
     */
    public static final int[] fifteenthAttrs;
    public static final int fifteenthAttrsIndex0;

    /**
     * Two entries, both named.
     */
    public static final int[] sixteenthAttrs;
    public static final int sixteenthAttrsIndex0;
    public static final int sixteenthAttrsIndex1;

    /**
     * Three entries, each with a named position from 0 to 2.
     */
    public static final int[] seventeenthAttrs;
    public static final int seventeenthAttrsIndex0;
    public static final int seventeenthAttrsIndex1;
    public static final int seventeenthAttrsIndex2;

    /**
     * One entry, so eighteenthAttrsIndex0 is the only valid subscript.
     */
    public static final int[] eighteenthAttrs;
    public static final int eighteenthAttrsIndex0;

    /**
     * Twenty-one entries. Positions 0 to 16, 19 and 20 are named, while 17 and 18, which hold
     * 2130970310 and 2130970313, are not.
     */
    public static final int[] nineteenthAttrs;
    public static final int nineteenthAttrsIndex0;
    public static final int nineteenthAttrsIndex1;
    public static final int nineteenthAttrsIndex2;
    public static final int nineteenthAttrsIndex3;
    public static final int nineteenthAttrsIndex4;
    public static final int nineteenthAttrsIndex5;
    public static final int nineteenthAttrsIndex6;
    public static final int nineteenthAttrsIndex7;
    public static final int nineteenthAttrsIndex8;
    public static final int nineteenthAttrsIndex9;
    public static final int nineteenthAttrsIndex10;
    public static final int nineteenthAttrsIndex11;
    public static final int nineteenthAttrsIndex12;
    public static final int nineteenthAttrsIndex13;
    public static final int nineteenthAttrsIndex14;
    public static final int nineteenthAttrsIndex15;
    public static final int nineteenthAttrsIndex16;
    /**
     * Jumps from 16 to 19, so nineteenthAttrs[nineteenthAttrsIndex19] yields 2130970434.
     */
    public static final int nineteenthAttrsIndex19;
    public static final int nineteenthAttrsIndex20;

    /**
     * Three entries, all named.
     */
    public static final int[] twentiethAttrs;
    public static final int twentiethAttrsIndex0;
    public static final int twentiethAttrsIndex1;
    public static final int twentiethAttrsIndex2;

    /**
     * Ten entries whose named positions start at 1 and skip 5. Position 0 (16843277) and position
     * 5 (2130970066) have no index constant.
     */
    public static final int[] twentyFirstAttrs;
    public static final int twentyFirstAttrsIndex1;
    public static final int twentyFirstAttrsIndex2;
    public static final int twentyFirstAttrsIndex3;
    public static final int twentyFirstAttrsIndex4;
    public static final int twentyFirstAttrsIndex6;
    public static final int twentyFirstAttrsIndex7;
    public static final int twentyFirstAttrsIndex8;
    public static final int twentyFirstAttrsIndex9;

    /**
     * Ten entries at positions 0 to 9, all named. Its first four values, 16843191 to 16843194,
     * also fill positions 1 to 4 of nineteenthAttrs, so twentySecondAttrsIndex0 and
     * nineteenthAttrsIndex1 read the same value from different arrays.
     */
    public static final int[] twentySecondAttrs;
    public static final int twentySecondAttrsIndex0;
    public static final int twentySecondAttrsIndex1;
    public static final int twentySecondAttrsIndex2;
    public static final int twentySecondAttrsIndex3;
    public static final int twentySecondAttrsIndex4;
    public static final int twentySecondAttrsIndex5;
    public static final int twentySecondAttrsIndex6;
    public static final int twentySecondAttrsIndex7;
    public static final int twentySecondAttrsIndex8;
    public static final int twentySecondAttrsIndex9;

    /**
     * Twelve entries. Positions 0 to 6, 10 and 11 are named, leaving 7, 8 and 9 (2130970310,
     * 2130970313 and 2130970421) unnamed.
     */
    public static final int[] twentyThirdAttrs;
    public static final int twentyThirdAttrsIndex0;
    public static final int twentyThirdAttrsIndex1;
    public static final int twentyThirdAttrsIndex2;
    public static final int twentyThirdAttrsIndex3;
    public static final int twentyThirdAttrsIndex4;
    public static final int twentyThirdAttrsIndex5;
    public static final int twentyThirdAttrsIndex6;
    public static final int twentyThirdAttrsIndex10;
    public static final int twentyThirdAttrsIndex11;

    /**
     * Two entries, both named. twentyFifthAttrs is allocated with the same two values in the same
     * order, yet it is a separate array object.
     */
    public static final int[] twentyFourthAttrs;
    public static final int twentyFourthAttrsIndex0;
    public static final int twentyFourthAttrsIndex1;

    /**
     * Same contents as twentyFourthAttrs, but allocated separately by its own array creation, so a
     * write to an element of one array does not show in the other.
     */
    public static final int[] twentyFifthAttrs;
    public static final int twentyFifthAttrsIndex0;
    public static final int twentyFifthAttrsIndex1;

    /**
     * Two entries, 2130970310 and 2130970313, both named here, although several other arrays hold
     * these values at positions without an index.
     */
    public static final int[] twentySixthAttrs;
    public static final int twentySixthAttrsIndex0;
    public static final int twentySixthAttrsIndex1;

    /**
     * Three entries; it differs from twentyEighthAttrs only in its first value.
     */
    public static final int[] twentySeventhAttrs;
    public static final int twentySeventhAttrsIndex0;
    public static final int twentySeventhAttrsIndex1;
    public static final int twentySeventhAttrsIndex2;

    /**
     * Three entries sharing positions 1 and 2 with twentySeventhAttrs. Both
     * twentyEighthAttrsIndex1 and twentySeventhAttrsIndex1 read 16844159, each from its own array.
     */
    public static final int[] twentyEighthAttrs;
    public static final int twentyEighthAttrsIndex0;
    public static final int twentyEighthAttrsIndex1;
    public static final int twentyEighthAttrsIndex2;

    /**
     * Three entries, each with a named position from 0 to 2.
     */
    public static final int[] twentyNinthAttrs;
    public static final int twentyNinthAttrsIndex0;
    public static final int twentyNinthAttrsIndex1;
    public static final int twentyNinthAttrsIndex2;

    /**
     * Eleven entries, all named. 2130969744 at position 8 is also the last entry of
     * twentySecondAttrs, where it sits at position 9.
     */
    public static final int[] thirtiethAttrs;
    public static final int thirtiethAttrsIndex0;
    public static final int thirtiethAttrsIndex1;
    public static final int thirtiethAttrsIndex2;
    public static final int thirtiethAttrsIndex3;
    public static final int thirtiethAttrsIndex4;
    public static final int thirtiethAttrsIndex5;
    public static final int thirtiethAttrsIndex6;
    public static final int thirtiethAttrsIndex7;
    public static final int thirtiethAttrsIndex8;
    public static final int thirtiethAttrsIndex9;
    public static final int thirtiethAttrsIndex10;

    /**
     * One entry, 2130969917, the same value tenthAttrs keeps at position 1.
     */
    public static final int[] thirtyFirstAttrs;
    public static final int thirtyFirstAttrsIndex0;

    /**
     * One entry, reachable only through thirtySecondAttrsIndex0.
     */
    public static final int[] thirtySecondAttrs;
    public static final int thirtySecondAttrsIndex0;

    /**
     * Ten entries, each with a named position from 0 to 9.
     */
    public static final int[] thirtyThirdAttrs;
    public static final int thirtyThirdAttrsIndex0;
    public static final int thirtyThirdAttrsIndex1;
    public static final int thirtyThirdAttrsIndex2;
    public static final int thirtyThirdAttrsIndex3;
    public static final int thirtyThirdAttrsIndex4;
    public static final int thirtyThirdAttrsIndex5;
    public static final int thirtyThirdAttrsIndex6;
    public static final int thirtyThirdAttrsIndex7;
    public static final int thirtyThirdAttrsIndex8;
    public static final int thirtyThirdAttrsIndex9;

    /**
     * Eleven entries. Positions 0 to 6, 9 and 10 are named, and positions 7 and 8 hold 2130970310
     * and 2130970313 without names. Its values at positions 0, 1, 3, 4 and 6 also close
     * sixthAttrs, at positions 8 to 12 there.
     */
    public static final int[] thirtyFourthAttrs;
    public static final int thirtyFourthAttrsIndex0;
    public static final int thirtyFourthAttrsIndex1;
    public static final int thirtyFourthAttrsIndex2;
    public static final int thirtyFourthAttrsIndex3;
    public static final int thirtyFourthAttrsIndex4;
    public static final int thirtyFourthAttrsIndex5;
    public static final int thirtyFourthAttrsIndex6;
    public static final int thirtyFourthAttrsIndex9;
    public static final int thirtyFourthAttrsIndex10;

    /**
     * Eight entries, all named, with the largest valid subscript being thirtyFifthAttrsIndex7.
     */
    public static final int[] thirtyFifthAttrs;
    public static final int thirtyFifthAttrsIndex0;
    public static final int thirtyFifthAttrsIndex1;
    public static final int thirtyFifthAttrsIndex2;
    public static final int thirtyFifthAttrsIndex3;
    public static final int thirtyFifthAttrsIndex4;
    public static final int thirtyFifthAttrsIndex5;
    public static final int thirtyFifthAttrsIndex6;
    public static final int thirtyFifthAttrsIndex7;

    /**
     * Three entries, all named.
     */
    public static final int[] thirtySixthAttrs;
    public static final int thirtySixthAttrsIndex0;
    public static final int thirtySixthAttrsIndex1;
    public static final int thirtySixthAttrsIndex2;

    /**
     * Twenty-six entries, all named, so thirtySeventhAttrsIndex25 is the last valid subscript.
     */
    public static final int[] thirtySeventhAttrs;
    public static final int thirtySeventhAttrsIndex0;
    public static final int thirtySeventhAttrsIndex1;
    public static final int thirtySeventhAttrsIndex2;
    public static final int thirtySeventhAttrsIndex3;
    public static final int thirtySeventhAttrsIndex4;
    public static final int thirtySeventhAttrsIndex5;
    public static final int thirtySeventhAttrsIndex6;
    public static final int thirtySeventhAttrsIndex7;
    public static final int thirtySeventhAttrsIndex8;
    public static final int thirtySeventhAttrsIndex9;
    public static final int thirtySeventhAttrsIndex10;
    public static final int thirtySeventhAttrsIndex11;
    public static final int thirtySeventhAttrsIndex12;
    public static final int thirtySeventhAttrsIndex13;
    public static final int thirtySeventhAttrsIndex14;
    public static final int thirtySeventhAttrsIndex15;
    public static final int thirtySeventhAttrsIndex16;
    public static final int thirtySeventhAttrsIndex17;
    public static final int thirtySeventhAttrsIndex18;
    public static final int thirtySeventhAttrsIndex19;
    public static final int thirtySeventhAttrsIndex20;
    public static final int thirtySeventhAttrsIndex21;
    public static final int thirtySeventhAttrsIndex22;
    public static final int thirtySeventhAttrsIndex23;
    public static final int thirtySeventhAttrsIndex24;
    public static final int thirtySeventhAttrsIndex25;

    /**
     * Sixteen entries. Positions 0 to 10, 12 and 14 are named, while 11, 13 and 15 are not.
     * thirtyEighthAttrsIndex14 reads 2130970592, and the final entry, 2130970628, has no name.
     */
    public static final int[] thirtyEighthAttrs;
    public static final int thirtyEighthAttrsIndex0;
    public static final int thirtyEighthAttrsIndex1;
    public static final int thirtyEighthAttrsIndex2;
    public static final int thirtyEighthAttrsIndex3;
    public static final int thirtyEighthAttrsIndex4;
    public static final int thirtyEighthAttrsIndex5;
    public static final int thirtyEighthAttrsIndex6;
    public static final int thirtyEighthAttrsIndex7;
    public static final int thirtyEighthAttrsIndex8;
    public static final int thirtyEighthAttrsIndex9;
    public static final int thirtyEighthAttrsIndex10;
    public static final int thirtyEighthAttrsIndex12;
    public static final int thirtyEighthAttrsIndex14;

    /**
     * One entry, so thirtyNinthAttrsIndex0 is the only valid subscript.
     */
    public static final int[] thirtyNinthAttrs;
    public static final int thirtyNinthAttrsIndex0;

    /**
     * Sixty-five entries. Every position from 0 to 64 is named except 55 and 56, which hold
     * 2130970310 and 2130970313.
     */
    public static final int[] fortiethAttrs;
    public static final int fortiethAttrsIndex0;
    public static final int fortiethAttrsIndex1;
    public static final int fortiethAttrsIndex2;
    public static final int fortiethAttrsIndex3;
    public static final int fortiethAttrsIndex4;
    public static final int fortiethAttrsIndex5;
    public static final int fortiethAttrsIndex6;
    public static final int fortiethAttrsIndex7;
    public static final int fortiethAttrsIndex8;
    public static final int fortiethAttrsIndex9;
    public static final int fortiethAttrsIndex10;
    public static final int fortiethAttrsIndex11;
    public static final int fortiethAttrsIndex12;
    public static final int fortiethAttrsIndex13;
    public static final int fortiethAttrsIndex14;
    public static final int fortiethAttrsIndex15;
    public static final int fortiethAttrsIndex16;
    public static final int fortiethAttrsIndex17;
    public static final int fortiethAttrsIndex18;
    public static final int fortiethAttrsIndex19;
    public static final int fortiethAttrsIndex20;
    public static final int fortiethAttrsIndex21;
    public static final int fortiethAttrsIndex22;
    public static final int fortiethAttrsIndex23;
    public static final int fortiethAttrsIndex24;
    public static final int fortiethAttrsIndex25;
    public static final int fortiethAttrsIndex26;
    public static final int fortiethAttrsIndex27;
    public static final int fortiethAttrsIndex28;
    public static final int fortiethAttrsIndex29;
    public static final int fortiethAttrsIndex30;
    public static final int fortiethAttrsIndex31;
    public static final int fortiethAttrsIndex32;
    public static final int fortiethAttrsIndex33;
    public static final int fortiethAttrsIndex34;
    public static final int fortiethAttrsIndex35;
    public static final int fortiethAttrsIndex36;
    public static final int fortiethAttrsIndex37;
    public static final int fortiethAttrsIndex38;
    public static final int fortiethAttrsIndex39;
    public static final int fortiethAttrsIndex40;
    public static final int fortiethAttrsIndex41;
    public static final int fortiethAttrsIndex42;
    public static final int fortiethAttrsIndex43;
    public static final int fortiethAttrsIndex44;
    public static final int fortiethAttrsIndex45;
    public static final int fortiethAttrsIndex46;
    public static final int fortiethAttrsIndex47;
    public static final int fortiethAttrsIndex48;
    public static final int fortiethAttrsIndex49;
    public static final int fortiethAttrsIndex50;
    public static final int fortiethAttrsIndex51;
    public static final int fortiethAttrsIndex52;
    public static final int fortiethAttrsIndex53;
    public static final int fortiethAttrsIndex54;
    /**
     * Numbering resumes at 57 after the unnamed 55 and 56, so fortiethAttrs[fortiethAttrsIndex57]
     * yields 2130970413.
     */
    public static final int fortiethAttrsIndex57;
    public static final int fortiethAttrsIndex58;
    public static final int fortiethAttrsIndex59;
    public static final int fortiethAttrsIndex60;
    public static final int fortiethAttrsIndex61;
    public static final int fortiethAttrsIndex62;
    public static final int fortiethAttrsIndex63;
    public static final int fortiethAttrsIndex64;

    /**
     * Three entries, all named.
     */
    public static final int[] fortyFirstAttrs;
    public static final int fortyFirstAttrsIndex0;
    public static final int fortyFirstAttrsIndex1;
    public static final int fortyFirstAttrsIndex2;

    static {
        // Each array is allocated first and its index constants are then set to literal positions;
        // nothing ties the two together. Inserting a value at the front of firstAttrs would make
        // firstAttrsIndex3 read 16844096 instead of 2130969432, unless every later index were
        // renumbered. Every array here lists its values in ascending order.
        firstAttrs = new int[]{16842964, 16843919, 16844096, 2130969432, 2130969467, 2130969853, 2130969854, 2130970425};
        // Each blank final field declared above must be assigned exactly once in this block, or
        // the class fails to compile, so adding a field means adding its assignment here too.
        // Other classes only see these fields after the whole block has run, since reading one
        // triggers class initialization first.
        firstAttrsIndex0 = 0;
        firstAttrsIndex1 = 1;
        firstAttrsIndex2 = 2;
        firstAttrsIndex3 = 3;
        firstAttrsIndex4 = 4;
        firstAttrsIndex5 = 5;
        firstAttrsIndex6 = 6;
        firstAttrsIndex7 = 7;

        secondAttrs = new int[]{2130969841, 2130969842};
        secondAttrsIndex0 = 0;
        secondAttrsIndex1 = 1;

        thirdAttrs = new int[]{2130968901, 2130968914, 2130968916, 2130969628, 2130969925, 2130970068, 2130970761};
        thirdAttrsIndex0 = 0;
        thirdAttrsIndex1 = 1;
        thirdAttrsIndex2 = 2;
        thirdAttrsIndex3 = 3;
        thirdAttrsIndex4 = 4;
        thirdAttrsIndex5 = 5;
        thirdAttrsIndex6 = 6;

        fourthAttrs = new int[]{2130969724};
        fourthAttrsIndex0 = 0;

        // Position 16 holds 2130970310 and is named; position 17 holds 2130970313 and is not. So
        // fifthAttrs.length is 18, while the largest named index is 16.
        fifthAttrs = new int[]{16843039, 16843840, 2130968910, 2130968926, 2130968927, 2130968928, 2130968929, 2130968930, 2130968932, 2130968933, 2130968934, 2130969590, 2130970087, 2130970089, 2130970090, 2130970093, 2130970310, 2130970313};
        fifthAttrsIndex0 = 0;
        fifthAttrsIndex1 = 1;
        fifthAttrsIndex2 = 2;
        fifthAttrsIndex3 = 3;
        fifthAttrsIndex4 = 4;
        fifthAttrsIndex5 = 5;
        fifthAttrsIndex6 = 6;
        fifthAttrsIndex7 = 7;
        fifthAttrsIndex8 = 8;
        fifthAttrsIndex9 = 9;
        fifthAttrsIndex10 = 10;
        fifthAttrsIndex11 = 11;
        fifthAttrsIndex12 = 12;
        fifthAttrsIndex13 = 13;
        fifthAttrsIndex14 = 14;
        fifthAttrsIndex15 = 15;
        fifthAttrsIndex16 = 16;

        sixthAttrs = new int[]{16843071, 16843072, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993, 2130968994, 2130969250, 2130969251, 2130969253, 2130969254, 2130969256};
        // Only one index is set for this array, matching the single named position declared for
        // it.
        sixthAttrsIndex3 = 3;

        // seventhAttrsIndex37 reads 2130970310 and seventhAttrsIndex39 reads 2130970340; the value
        // between them, at position 38, has no name.
        seventhAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130969100, 2130969101, 2130969104, 2130969105, 2130969107, 2130969108, 2130969109, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969122, 2130969123, 2130969124, 2130969126, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969451, 2130969612, 2130969634, 2130969639, 2130970244, 2130970310, 2130970313, 2130970340, 2130970624, 2130970633};
        seventhAttrsIndex0 = 0;
        seventhAttrsIndex1 = 1;
        seventhAttrsIndex2 = 2;
        seventhAttrsIndex3 = 3;
        seventhAttrsIndex4 = 4;
        seventhAttrsIndex5 = 5;
        seventhAttrsIndex6 = 6;
        seventhAttrsIndex7 = 7;
        seventhAttrsIndex8 = 8;
        seventhAttrsIndex9 = 9;
        seventhAttrsIndex10 = 10;
        seventhAttrsIndex11 = 11;
        seventhAttrsIndex12 = 12;
        seventhAttrsIndex13 = 13;
        seventhAttrsIndex14 = 14;
        seventhAttrsIndex15 = 15;
        seventhAttrsIndex16 = 16;
        seventhAttrsIndex17 = 17;
        seventhAttrsIndex18 = 18;
        seventhAttrsIndex19 = 19;
        seventhAttrsIndex20 = 20;
        seventhAttrsIndex21 = 21;
        seventhAttrsIndex22 = 22;
        seventhAttrsIndex23 = 23;
        seventhAttrsIndex24 = 24;
        seventhAttrsIndex25 = 25;
        seventhAttrsIndex26 = 26;
        seventhAttrsIndex27 = 27;
        seventhAttrsIndex28 = 28;
        seventhAttrsIndex29 = 29;
        seventhAttrsIndex30 = 30;
        seventhAttrsIndex31 = 31;
        seventhAttrsIndex32 = 32;
        seventhAttrsIndex33 = 33;
        seventhAttrsIndex34 = 34;
        seventhAttrsIndex35 = 35;
        seventhAttrsIndex36 = 36;
        seventhAttrsIndex37 = 37;
        // The assignments skip seventhAttrsIndex38, because no field with that name is declared.
        seventhAttrsIndex39 = 39;
        seventhAttrsIndex40 = 40;
        seventhAttrsIndex41 = 41;

        eighthAttrs = new int[]{2130969099, 2130969118, 2130969119, 2130969120, 2130970298, 2130970369, 2130970371};
        eighthAttrsIndex0 = 0;
        eighthAttrsIndex1 = 1;
        eighthAttrsIndex2 = 2;
        eighthAttrsIndex3 = 3;
        eighthAttrsIndex4 = 4;
        eighthAttrsIndex5 = 5;
        eighthAttrsIndex6 = 6;

        ninthAttrs = new int[]{2130969155, 2130969158};
        ninthAttrsIndex0 = 0;
        ninthAttrsIndex1 = 1;

        tenthAttrs = new int[]{2130969156, 2130969917, 2130970300};
        tenthAttrsIndex0 = 0;
        tenthAttrsIndex1 = 1;
        tenthAttrsIndex2 = 2;

        eleventhAttrs = new int[]{2130969172, 2130969173, 2130969257, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969930, 2130970260, 2130970262, 2130970426, 2130970664, 2130970666, 2130970667, 2130970678};
        eleventhAttrsIndex0 = 0;
        eleventhAttrsIndex1 = 1;
        eleventhAttrsIndex2 = 2;
        eleventhAttrsIndex3 = 3;
        eleventhAttrsIndex4 = 4;
        eleventhAttrsIndex5 = 5;
        eleventhAttrsIndex6 = 6;
        eleventhAttrsIndex7 = 7;
        eleventhAttrsIndex8 = 8;
        eleventhAttrsIndex9 = 9;
        eleventhAttrsIndex10 = 10;
        eleventhAttrsIndex11 = 11;
        eleventhAttrsIndex12 = 12;
        eleventhAttrsIndex13 = 13;
        eleventhAttrsIndex14 = 14;
        eleventhAttrsIndex15 = 15;
        eleventhAttrsIndex16 = 16;
        eleventhAttrsIndex17 = 17;

        twelfthAttrs = new int[]{2130969771, 2130969772};
        twelfthAttrsIndex0 = 0;
        twelfthAttrsIndex1 = 1;

        thirteenthAttrs = new int[]{2130968924, 2130968925};
        thirteenthAttrsIndex0 = 0;
        thirteenthAttrsIndex1 = 1;

        // Positions 6 to 27 hold the consecutive run 2130969484 to 2130969505. Of these, only
        // positions 6 and 7 have named indices.
        fourteenthAttrs = new int[]{16842766, 2130968910, 2130968911, 2130968940, 2130969432, 2130969451, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969612, 2130969630, 2130969928, 2130970162, 2130970244, 2130970310, 2130970313, 2130970340, 2130970749};
        fourteenthAttrsIndex0 = 0;
        fourteenthAttrsIndex1 = 1;
        fourteenthAttrsIndex2 = 2;
        fourteenthAttrsIndex3 = 3;
        fourteenthAttrsIndex4 = 4;
        fourteenthAttrsIndex5 = 5;
        fourteenthAttrsIndex6 = 6;
        fourteenthAttrsIndex7 = 7;
        // Resumes at 28, so the entries from 2130969486 at position 8 through 2130969505 at
        // position 27 are reached only by literal subscript.
        fourteenthAttrsIndex28 = 28;
        fourteenthAttrsIndex29 = 29;
        fourteenthAttrsIndex30 = 30;
        fourteenthAttrsIndex31 = 31;
        fourteenthAttrsIndex32 = 32;
        fourteenthAttrsIndex35 = 35;
        fourteenthAttrsIndex36 = 36;

        fifteenthAttrs = new int[]{2130968924};
        fifteenthAttrsIndex0 = 0;

        sixteenthAttrs = new int[]{2130969738, 2130969860};
        sixteenthAttrsIndex0 = 0;
        sixteenthAttrsIndex1 = 1;

        seventeenthAttrs = new int[]{16843017, 16843264, 2130969570};
        seventeenthAttrsIndex0 = 0;
        seventeenthAttrsIndex1 = 1;
        seventeenthAttrsIndex2 = 2;

        eighteenthAttrs = new int[]{16843296};
        eighteenthAttrsIndex0 = 0;

        // nineteenthAttrsIndex9 reads 2130969432, the same value that firstAttrsIndex3 reads from
        // firstAttrs.
        nineteenthAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968910, 2130968911, 2130969268, 2130969432, 2130969632, 2130969635, 2130969636, 2130969637, 2130969640, 2130969641, 2130970244, 2130970310, 2130970313, 2130970434, 2130970435};
        nineteenthAttrsIndex0 = 0;
        nineteenthAttrsIndex1 = 1;
        nineteenthAttrsIndex2 = 2;
        nineteenthAttrsIndex3 = 3;
        nineteenthAttrsIndex4 = 4;
        nineteenthAttrsIndex5 = 5;
        nineteenthAttrsIndex6 = 6;
        nineteenthAttrsIndex7 = 7;
        nineteenthAttrsIndex8 = 8;
        nineteenthAttrsIndex9 = 9;
        nineteenthAttrsIndex10 = 10;
        nineteenthAttrsIndex11 = 11;
        nineteenthAttrsIndex12 = 12;
        nineteenthAttrsIndex13 = 13;
        nineteenthAttrsIndex14 = 14;
        nineteenthAttrsIndex15 = 15;
        nineteenthAttrsIndex16 = 16;
        // After 16, the next assigned index is 19.
        nineteenthAttrsIndex19 = 19;
        nineteenthAttrsIndex20 = 20;

        twentiethAttrs = new int[]{2130969098, 2130970298, 2130970371};
        twentiethAttrsIndex0 = 0;
        twentiethAttrsIndex1 = 1;
        twentiethAttrsIndex2 = 2;

        // No twentyFirstAttrsIndex0 is assigned; numbering starts at 1, and 5 is skipped later.
        twentyFirstAttrs = new int[]{16843277, 2130969348, 2130969349, 2130969350, 2130969351, 2130970066, 2130970208, 2130970800, 2130970801, 2130970802};
        twentyFirstAttrsIndex1 = 1;
        twentyFirstAttrsIndex2 = 2;
        twentyFirstAttrsIndex3 = 3;
        twentyFirstAttrsIndex4 = 4;
        twentyFirstAttrsIndex6 = 6;
        twentyFirstAttrsIndex7 = 7;
        twentyFirstAttrsIndex8 = 8;
        twentyFirstAttrsIndex9 = 9;

        twentySecondAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969722, 2130969731, 2130969732, 2130969739, 2130969740, 2130969744};
        twentySecondAttrsIndex0 = 0;
        twentySecondAttrsIndex1 = 1;
        twentySecondAttrsIndex2 = 2;
        twentySecondAttrsIndex3 = 3;
        twentySecondAttrsIndex4 = 4;
        twentySecondAttrsIndex5 = 5;
        twentySecondAttrsIndex6 = 6;
        twentySecondAttrsIndex7 = 7;
        twentySecondAttrsIndex8 = 8;
        twentySecondAttrsIndex9 = 9;

        // twentyThirdAttrsIndex10 reads 2130970434, the same value nineteenthAttrsIndex19 reads
        // from its own array.
        twentyThirdAttrs = new int[]{16843237, 2130968991, 2130969100, 2130969102, 2130969103, 2130969104, 2130970244, 2130970310, 2130970313, 2130970421, 2130970434, 2130970435};
        twentyThirdAttrsIndex0 = 0;
        twentyThirdAttrsIndex1 = 1;
        twentyThirdAttrsIndex2 = 2;
        twentyThirdAttrsIndex3 = 3;
        twentyThirdAttrsIndex4 = 4;
        twentyThirdAttrsIndex5 = 5;
        twentyThirdAttrsIndex6 = 6;
        // Indices 7, 8 and 9 are never assigned, so the next name after twentyThirdAttrsIndex6
        // addresses position 10.
        twentyThirdAttrsIndex10 = 10;
        twentyThirdAttrsIndex11 = 11;

        twentyFourthAttrs = new int[]{2130968973, 2130970750};
        twentyFourthAttrsIndex0 = 0;
        twentyFourthAttrsIndex1 = 1;

        // A fresh array rather than a reference to twentyFourthAttrs, though its values match.
        twentyFifthAttrs = new int[]{2130968973, 2130970750};
        twentyFifthAttrsIndex0 = 0;
        twentyFifthAttrsIndex1 = 1;

        twentySixthAttrs = new int[]{2130970310, 2130970313};
        twentySixthAttrsIndex0 = 0;
        twentySixthAttrsIndex1 = 1;

        twentySeventhAttrs = new int[]{16843958, 16844159, 2130969858};
        twentySeventhAttrsIndex0 = 0;
        twentySeventhAttrsIndex1 = 1;
        twentySeventhAttrsIndex2 = 2;

        twentyEighthAttrs = new int[]{16842804, 16844159, 2130969858};
        twentyEighthAttrsIndex0 = 0;
        twentyEighthAttrsIndex1 = 1;
        twentyEighthAttrsIndex2 = 2;

        twentyNinthAttrs = new int[]{2130970059, 2130970441, 2130970665};
        twentyNinthAttrsIndex0 = 0;
        twentyNinthAttrsIndex1 = 1;
        twentyNinthAttrsIndex2 = 2;

        // thirtiethAttrsIndex1 reads 2130969432, which firstAttrs keeps at position 3, so the two
        // arrays need different index constants for the same value.
        thirtiethAttrs = new int[]{2130968910, 2130969432, 2130969721, 2130969726, 2130969727, 2130969730, 2130969742, 2130969743, 2130969744, 2130969753, 2130969953};
        thirtiethAttrsIndex0 = 0;
        thirtiethAttrsIndex1 = 1;
        thirtiethAttrsIndex2 = 2;
        thirtiethAttrsIndex3 = 3;
        thirtiethAttrsIndex4 = 4;
        thirtiethAttrsIndex5 = 5;
        thirtiethAttrsIndex6 = 6;
        thirtiethAttrsIndex7 = 7;
        thirtiethAttrsIndex8 = 8;
        thirtiethAttrsIndex9 = 9;
        thirtiethAttrsIndex10 = 10;

        thirtyFirstAttrs = new int[]{2130969917};
        thirtyFirstAttrsIndex0 = 0;

        thirtySecondAttrs = new int[]{2130968931};
        thirtySecondAttrsIndex0 = 0;

        thirtyThirdAttrs = new int[]{2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273};
        thirtyThirdAttrsIndex0 = 0;
        thirtyThirdAttrsIndex1 = 1;
        thirtyThirdAttrsIndex2 = 2;
        thirtyThirdAttrsIndex3 = 3;
        thirtyThirdAttrsIndex4 = 4;
        thirtyThirdAttrsIndex5 = 5;
        thirtyThirdAttrsIndex6 = 6;
        thirtyThirdAttrsIndex7 = 7;
        thirtyThirdAttrsIndex8 = 8;
        thirtyThirdAttrsIndex9 = 9;

        thirtyFourthAttrs = new int[]{2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130970310, 2130970313, 2130970434, 2130970435};
        thirtyFourthAttrsIndex0 = 0;
        thirtyFourthAttrsIndex1 = 1;
        thirtyFourthAttrsIndex2 = 2;
        thirtyFourthAttrsIndex3 = 3;
        thirtyFourthAttrsIndex4 = 4;
        thirtyFourthAttrsIndex5 = 5;
        thirtyFourthAttrsIndex6 = 6;
        // Indices 7 and 8 are skipped, so thirtyFourthAttrsIndex9 reads 2130970434.
        thirtyFourthAttrsIndex9 = 9;
        thirtyFourthAttrsIndex10 = 10;

        thirtyFifthAttrs = new int[]{16843039, 2130968822, 2130968860, 2130968907, 2130968910, 2130968911, 2130969432, 2130969923};
        thirtyFifthAttrsIndex0 = 0;
        thirtyFifthAttrsIndex1 = 1;
        thirtyFifthAttrsIndex2 = 2;
        thirtyFifthAttrsIndex3 = 3;
        thirtyFifthAttrsIndex4 = 4;
        thirtyFifthAttrsIndex5 = 5;
        thirtyFifthAttrsIndex6 = 6;
        thirtyFifthAttrsIndex7 = 7;

        thirtySixthAttrs = new int[]{16842754, 16842994, 16843087};
        thirtySixthAttrsIndex0 = 0;
        thirtySixthAttrsIndex1 = 1;
        thirtySixthAttrsIndex2 = 2;

        // Values from 2130970522 to 2130970543 run consecutively at positions 1 to 22, so
        // thirtySeventhAttrsIndex22 reads 2130970543.
        thirtySeventhAttrs = new int[]{2130970519, 2130970522, 2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528, 2130970529, 2130970530, 2130970531, 2130970532, 2130970533, 2130970534, 2130970535, 2130970536, 2130970537, 2130970538, 2130970539, 2130970540, 2130970541, 2130970542, 2130970543, 2130970545, 2130970546, 2130970551};
        thirtySeventhAttrsIndex0 = 0;
        thirtySeventhAttrsIndex1 = 1;
        thirtySeventhAttrsIndex2 = 2;
        thirtySeventhAttrsIndex3 = 3;
        thirtySeventhAttrsIndex4 = 4;
        thirtySeventhAttrsIndex5 = 5;
        thirtySeventhAttrsIndex6 = 6;
        thirtySeventhAttrsIndex7 = 7;
        thirtySeventhAttrsIndex8 = 8;
        thirtySeventhAttrsIndex9 = 9;
        thirtySeventhAttrsIndex10 = 10;
        thirtySeventhAttrsIndex11 = 11;
        thirtySeventhAttrsIndex12 = 12;
        thirtySeventhAttrsIndex13 = 13;
        thirtySeventhAttrsIndex14 = 14;
        thirtySeventhAttrsIndex15 = 15;
        thirtySeventhAttrsIndex16 = 16;
        thirtySeventhAttrsIndex17 = 17;
        thirtySeventhAttrsIndex18 = 18;
        thirtySeventhAttrsIndex19 = 19;
        thirtySeventhAttrsIndex20 = 20;
        thirtySeventhAttrsIndex21 = 21;
        thirtySeventhAttrsIndex22 = 22;
        thirtySeventhAttrsIndex23 = 23;
        thirtySeventhAttrsIndex24 = 24;
        thirtySeventhAttrsIndex25 = 25;

        // thirtyEighthAttrsIndex10 reads 16843692. The next named index, 12, reads 2130969550.
        thirtyEighthAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969550, 2130969560, 2130970592, 2130970628};
        thirtyEighthAttrsIndex0 = 0;
        thirtyEighthAttrsIndex1 = 1;
        thirtyEighthAttrsIndex2 = 2;
        thirtyEighthAttrsIndex3 = 3;
        thirtyEighthAttrsIndex4 = 4;
        thirtyEighthAttrsIndex5 = 5;
        thirtyEighthAttrsIndex6 = 6;
        thirtyEighthAttrsIndex7 = 7;
        thirtyEighthAttrsIndex8 = 8;
        thirtyEighthAttrsIndex9 = 9;
        thirtyEighthAttrsIndex10 = 10;
        // Index 11 is skipped, so position 11 (16844165) is reached only by literal subscript.
        thirtyEighthAttrsIndex12 = 12;
        thirtyEighthAttrsIndex14 = 14;

        thirtyNinthAttrs = new int[]{2130970626};
        thirtyNinthAttrsIndex0 = 0;

        // Position 0 holds 16842766, which fourteenthAttrs also keeps at position 0.
        fortiethAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969468, 2130969607, 2130969608, 2130969609, 2130969610, 2130969622, 2130969623, 2130969624, 2130969625, 2130970100, 2130970101, 2130970102, 2130970103, 2130970104, 2130970118, 2130970119, 2130970120, 2130970155, 2130970156, 2130970157, 2130970310, 2130970313, 2130970413, 2130970414, 2130970415, 2130970416, 2130970417, 2130970445, 2130970446, 2130970447};
        fortiethAttrsIndex0 = 0;
        fortiethAttrsIndex1 = 1;
        fortiethAttrsIndex2 = 2;
        fortiethAttrsIndex3 = 3;
        fortiethAttrsIndex4 = 4;
        fortiethAttrsIndex5 = 5;
        fortiethAttrsIndex6 = 6;
        fortiethAttrsIndex7 = 7;
        fortiethAttrsIndex8 = 8;
        fortiethAttrsIndex9 = 9;
        fortiethAttrsIndex10 = 10;
        fortiethAttrsIndex11 = 11;
        fortiethAttrsIndex12 = 12;
        fortiethAttrsIndex13 = 13;
        fortiethAttrsIndex14 = 14;
        fortiethAttrsIndex15 = 15;
        fortiethAttrsIndex16 = 16;
        fortiethAttrsIndex17 = 17;
        fortiethAttrsIndex18 = 18;
        fortiethAttrsIndex19 = 19;
        fortiethAttrsIndex20 = 20;
        fortiethAttrsIndex21 = 21;
        fortiethAttrsIndex22 = 22;
        fortiethAttrsIndex23 = 23;
        fortiethAttrsIndex24 = 24;
        fortiethAttrsIndex25 = 25;
        fortiethAttrsIndex26 = 26;
        fortiethAttrsIndex27 = 27;
        fortiethAttrsIndex28 = 28;
        fortiethAttrsIndex29 = 29;
        fortiethAttrsIndex30 = 30;
        fortiethAttrsIndex31 = 31;
        fortiethAttrsIndex32 = 32;
        fortiethAttrsIndex33 = 33;
        fortiethAttrsIndex34 = 34;
        fortiethAttrsIndex35 = 35;
        fortiethAttrsIndex36 = 36;
        fortiethAttrsIndex37 = 37;
        fortiethAttrsIndex38 = 38;
        fortiethAttrsIndex39 = 39;
        fortiethAttrsIndex40 = 40;
        fortiethAttrsIndex41 = 41;
        fortiethAttrsIndex42 = 42;
        fortiethAttrsIndex43 = 43;
        fortiethAttrsIndex44 = 44;
        fortiethAttrsIndex45 = 45;
        fortiethAttrsIndex46 = 46;
        fortiethAttrsIndex47 = 47;
        fortiethAttrsIndex48 = 48;
        fortiethAttrsIndex49 = 49;
        fortiethAttrsIndex50 = 50;
        fortiethAttrsIndex51 = 51;
        fortiethAttrsIndex52 = 52;
        fortiethAttrsIndex53 = 53;
        fortiethAttrsIndex54 = 54;
        // Resumes at 57 after the unassigned 55 and 56.
        fortiethAttrsIndex57 = 57;
        fortiethAttrsIndex58 = 58;
        fortiethAttrsIndex59 = 59;
        fortiethAttrsIndex60 = 60;
        fortiethAttrsIndex61 = 61;
        fortiethAttrsIndex62 = 62;
        fortiethAttrsIndex63 = 63;
        fortiethAttrsIndex64 = 64;

        // The last array set. 16842804 at position 0 is also the first entry of seventhAttrs and
        // twentyEighthAttrs, at index 0 in each.
        fortyFirstAttrs = new int[]{16842804, 2130969449, 2130969450};
        fortyFirstAttrsIndex0 = 0;
        fortyFirstAttrsIndex1 = 1;
        fortyFirstAttrsIndex2 = 2;
    }
}
