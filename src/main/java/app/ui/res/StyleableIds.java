/*
 * Defines integer id arrays and integer index constants, all assigned once by the static
 * initializer when the class is first initialized; the class has no methods. Each index constant's
 * value equals the number at the end of its name, and that value is a valid position in the array
 * whose name shares its prefix, so shapeStyleableIds[shapeStyleableIndex29] reads position 29 of a
 * 42-element array. A constant is only meaningful against its own array, because the same id sits
 * at different positions in different arrays. Since every field is assigned in the static block
 * rather than at its declaration, none of them is a compile-time constant.
 */
package app.ui.res;

/**
 * 样式属性 id 数组，以及指向这些数组中各属性位置的下标常量。
 */
public final class StyleableIds {
    /**
     * Reads 2130968754 from shapeStyleableIds. Together with the shape constants declared further
     * down, starting at shapeStyleableIndex0, these name positions 0 to 41 of that 42-element
     * array, except position 38.
     */
    public static final int shapeStyleableIndex29;
    /**
     * sizeStyleableIds[3] is 2130968713. The size constants name positions 0 to 6, 10 and 11 of a
     * 12-element array, so positions 7 to 9 (2130969321, 2130969324, 2130969363) have no name.
     */
    public static final int sizeStyleableIndex3;
    /**
     * windowInsetStyleableIds[1] is 2130968823. The windowInset constants, with
     * windowInsetStyleableIndex0 near the end of the list, name all ten positions of that array.
     */
    public static final int windowInsetStyleableIndex1;
    /**
     * Reads 2130968674 from preferenceStyleableIds: positions 0 to 2 hold the three smaller values
     * and position 3 starts the run 2130968672, 2130968673, 2130968674.
     */
    public static final int preferenceStyleableIndex5;
    /**
     * Counting back from the last element, preferenceStyleableIds[62] is 2130969379, so position
     * 59 reads 2130969359, the last value of the run 2130969355 to 2130969359.
     */
    public static final int preferenceStyleableIndex59;
    public static final int shapeStyleableIndex30;
    public static final int sizeStyleableIndex4;
    public static final int windowInsetStyleableIndex2;
    public static final int preferenceStyleableIndex6;
    public static final int preferenceStyleableIndex60;
    public static final int shapeStyleableIndex31;
    public static final int sizeStyleableIndex5;
    public static final int windowInsetStyleableIndex3;
    public static final int preferenceStyleableIndex7;
    public static final int preferenceStyleableIndex61;
    public static final int shapeStyleableIndex32;
    /**
     * flowStyleableIds has a single element, so 0 is its only valid position, and it reads
     * 16843296.
     */
    public static final int flowStyleableIndex0;
    public static final int sizeStyleableIndex6;
    public static final int windowInsetStyleableIndex4;
    public static final int preferenceStyleableIndex8;
    public static final int preferenceStyleableIndex62;
    public static final int shapeStyleableIndex33;
    public static final int sizeStyleableIndex10;
    public static final int windowInsetStyleableIndex5;
    public static final int preferenceStyleableIndex9;
    public static final int shapeStyleableIndex34;
    /**
     * checkableStyleableIds[0] is 16842964. The checkable constants name positions 0 to 16, 19 and
     * 20 of a 21-element array.
     */
    public static final int checkableStyleableIndex0;
    public static final int sizeStyleableIndex11;
    public static final int windowInsetStyleableIndex6;
    public static final int preferenceStyleableIndex10;
    /**
     * sheetStyleableIds[0] is 16842804. The three sheet constants cover the whole three-element
     * array.
     */
    public static final int sheetStyleableIndex0;
    public static final int shapeStyleableIndex35;
    public static final int checkableStyleableIndex1;
    public static final int windowInsetStyleableIndex7;
    public static final int preferenceStyleableIndex11;
    public static final int sheetStyleableIndex1;
    /**
     * sliderStyleableIds[0] is 16843840, the only value from the smaller range in that array,
     * placed before the twelve larger values. The slider constants name positions 0 to 11 of 13.
     */
    public static final int sliderStyleableIndex0;
    public static final int shapeStyleableIndex36;
    public static final int checkableStyleableIndex2;
    /**
     * scaleStyleableIds and offsetStyleableIds have the same two values, so the scale and offset
     * constants with equal numbers read equal ids, although they index two separate array objects.
     */
    public static final int scaleStyleableIndex0;
    public static final int windowInsetStyleableIndex8;
    public static final int preferenceStyleableIndex12;
    public static final int sheetStyleableIndex2;
    public static final int sliderStyleableIndex1;
    public static final int shapeStyleableIndex37;
    public static final int checkableStyleableIndex3;
    public static final int scaleStyleableIndex1;
    public static final int windowInsetStyleableIndex9;
    public static final int preferenceStyleableIndex13;
    public static final int sliderStyleableIndex2;
    /**
     * Reads 2130969331 from shapeStyleableIds. The shape numbers jump from 37 to 39 here, so
     * position 38, which holds 2130969324, has no constant.
     */
    public static final int shapeStyleableIndex39;
    /**
     * rippleStyleableIds[0] is 2130968655, the same value as the only element of
     * cornerStyleableIds. The constant still belongs to rippleStyleableIds.
     */
    public static final int rippleStyleableIndex0;
    public static final int checkableStyleableIndex4;
    public static final int preferenceStyleableIndex14;
    public static final int sliderStyleableIndex3;
    public static final int shapeStyleableIndex40;
    public static final int rippleStyleableIndex1;
    public static final int checkableStyleableIndex5;
    /**
     * Reads 2130968696 from offsetStyleableIds; offsetStyleableIndex1 reads 2130969540, which is
     * also the single element of bottomNavStyleableIds.
     */
    public static final int offsetStyleableIndex0;
    public static final int preferenceStyleableIndex15;
    public static final int sliderStyleableIndex4;
    public static final int shapeStyleableIndex41;
    public static final int checkableStyleableIndex6;
    public static final int offsetStyleableIndex1;
    public static final int preferenceStyleableIndex16;
    public static final int sliderStyleableIndex5;
    /**
     * labelStyleableIds[0] is 16842766. The label constants name positions 0 to 12, 15 and 16 of a
     * 17-element array.
     */
    public static final int labelStyleableIndex0;
    public static final int checkableStyleableIndex7;
    public static final int preferenceStyleableIndex17;
    public static final int sliderStyleableIndex6;
    /**
     * snackbarStyleableIds[0] is 2130968710. The seven snackbar constants cover every position of
     * that array.
     */
    public static final int snackbarStyleableIndex0;
    public static final int labelStyleableIndex1;
    public static final int checkableStyleableIndex8;
    /**
     * countStyleableIds[0] is 2130969321 and position 1 is 2130969324. That pair recurs in many
     * other arrays at other positions, for example 37 and 38 in shapeStyleableIds and 53 and 54 in
     * preferenceStyleableIds, so these two constants cannot be used to reach the pair elsewhere.
     */
    public static final int countStyleableIndex0;
    /**
     * pointerStyleableIds[0] is 16843039. The eight pointer constants cover every position.
     */
    public static final int pointerStyleableIndex0;
    public static final int preferenceStyleableIndex18;
    public static final int sliderStyleableIndex7;
    public static final int snackbarStyleableIndex1;
    public static final int labelStyleableIndex2;
    public static final int checkableStyleableIndex9;
    public static final int countStyleableIndex1;
    public static final int pointerStyleableIndex1;
    public static final int preferenceStyleableIndex19;
    public static final int sliderStyleableIndex8;
    public static final int snackbarStyleableIndex2;
    public static final int labelStyleableIndex3;
    public static final int checkableStyleableIndex10;
    public static final int pointerStyleableIndex2;
    public static final int preferenceStyleableIndex20;
    public static final int sliderStyleableIndex9;
    public static final int snackbarStyleableIndex3;
    public static final int labelStyleableIndex4;
    public static final int checkableStyleableIndex11;
    /**
     * placeholderStyleableIds[0] is 16843958. indicatorStyleableIds differs only at position 0
     * (16842804), so the two sets of constants read the same ids at positions 1 and 2.
     */
    public static final int placeholderStyleableIndex0;
    public static final int pointerStyleableIndex3;
    public static final int preferenceStyleableIndex21;
    public static final int sliderStyleableIndex10;
    public static final int snackbarStyleableIndex4;
    public static final int labelStyleableIndex5;
    public static final int checkableStyleableIndex12;
    public static final int placeholderStyleableIndex1;
    public static final int pointerStyleableIndex4;
    public static final int preferenceStyleableIndex22;
    public static final int sliderStyleableIndex11;
    public static final int snackbarStyleableIndex5;
    public static final int labelStyleableIndex6;
    public static final int checkableStyleableIndex13;
    public static final int placeholderStyleableIndex2;
    public static final int pointerStyleableIndex5;
    public static final int preferenceStyleableIndex23;
    public static final int snackbarStyleableIndex6;
    public static final int labelStyleableIndex7;
    public static final int checkableStyleableIndex14;
    public static final int pointerStyleableIndex6;
    public static final int preferenceStyleableIndex24;
    public static final int labelStyleableIndex8;
    public static final int checkableStyleableIndex15;
    /**
     * Reads 16842804 from indicatorStyleableIds. The three indicator constants cover the whole
     * array.
     */
    public static final int indicatorStyleableIndex0;
    public static final int pointerStyleableIndex7;
    public static final int preferenceStyleableIndex25;
    /**
     * This is the only search constant. searchStyleableIds[3] is 2130968699: positions 0 and 1
     * hold 16843071 and 16843072, and position 2 holds 2130968698.
     */
    public static final int searchStyleableIndex3;
    public static final int labelStyleableIndex9;
    public static final int checkableStyleableIndex16;
    public static final int indicatorStyleableIndex1;
    public static final int preferenceStyleableIndex26;
    /**
     * swipeStyleableIds[0] is 2130968746; swipeStyleableIndex1 reads 2130968749.
     */
    public static final int swipeStyleableIndex0;
    public static final int labelStyleableIndex10;
    /**
     * The checkable numbers jump from 16 to 19 here. checkableStyleableIds[19] is 2130969369, and
     * positions 17 and 18, which hold 2130969321 and 2130969324, have no constant.
     */
    public static final int checkableStyleableIndex19;
    public static final int indicatorStyleableIndex2;
    public static final int preferenceStyleableIndex27;
    /**
     * shapeStyleableIds[0] is 16842804. Positions 0 to 6 of that array hold the seven smaller
     * values, and position 7 starts the larger ones at 2130968711.
     */
    public static final int shapeStyleableIndex0;
    public static final int swipeStyleableIndex1;
    public static final int labelStyleableIndex11;
    public static final int checkableStyleableIndex20;
    public static final int preferenceStyleableIndex28;
    public static final int shapeStyleableIndex1;
    public static final int labelStyleableIndex12;
    public static final int preferenceStyleableIndex29;
    public static final int shapeStyleableIndex2;
    /**
     * timePickerStyleableIds[0] is 2130968747. Position 1 holds 2130969188, the same value as
     * scrollStyleableIds[0], yet scrollStyleableIndex0 is 0, not 1.
     */
    public static final int timePickerStyleableIndex0;
    /**
     * The label numbers jump from 12 to 15 here. labelStyleableIds[15] is 2130969331 and [16] is
     * 2130969539, the last element.
     */
    public static final int labelStyleableIndex15;
    /**
     * lineStyleableIds[0] is 2130968709. The three line constants cover the whole array.
     */
    public static final int lineStyleableIndex0;
    /**
     * thumbStyleableIds has one element, 2130969230, so 0 is its only valid position.
     */
    public static final int thumbStyleableIndex0;
    public static final int preferenceStyleableIndex30;
    public static final int shapeStyleableIndex3;
    public static final int timePickerStyleableIndex1;
    public static final int labelStyleableIndex16;
    public static final int lineStyleableIndex1;
    public static final int preferenceStyleableIndex31;
    public static final int shapeStyleableIndex4;
    public static final int timePickerStyleableIndex2;
    public static final int lineStyleableIndex2;
    public static final int preferenceStyleableIndex32;
    public static final int shapeStyleableIndex5;
    /**
     * cornerStyleableIds has one element, 2130968655, so 0 is its only valid position.
     */
    public static final int cornerStyleableIndex0;
    public static final int preferenceStyleableIndex33;
    public static final int shapeStyleableIndex6;
    /**
     * viewStyleableIds[0] is 2130968761. The view constants name all 17 positions, 0 to 16.
     */
    public static final int viewStyleableIndex0;
    /**
     * There is no divider constant for position 0, where dividerStyleableIds holds 16843277, so
     * the divider constants start at position 1, which reads 2130968851.
     */
    public static final int dividerStyleableIndex1;
    public static final int preferenceStyleableIndex34;
    public static final int shapeStyleableIndex7;
    public static final int viewStyleableIndex1;
    /**
     * strokeStyleableIds[0] is 2130969041 and position 1 is 2130969128. The two constants cover
     * the whole array.
     */
    public static final int strokeStyleableIndex0;
    public static final int dividerStyleableIndex2;
    public static final int preferenceStyleableIndex35;
    public static final int shapeStyleableIndex8;
    public static final int viewStyleableIndex2;
    public static final int strokeStyleableIndex1;
    public static final int dividerStyleableIndex3;
    /**
     * fabStyleableIds[0] is 16842901. The fab constants name positions 0 to 10, 12 and 14 of a
     * 16-element array.
     */
    public static final int fabStyleableIndex0;
    public static final int preferenceStyleableIndex36;
    public static final int shapeStyleableIndex9;
    public static final int viewStyleableIndex3;
    public static final int dividerStyleableIndex4;
    public static final int fabStyleableIndex1;
    public static final int preferenceStyleableIndex37;
    public static final int shapeStyleableIndex10;
    public static final int viewStyleableIndex4;
    /**
     * The divider numbers jump from 4 to 6 here. dividerStyleableIds[6] is 2130969291, and
     * position 5 (2130969234) has no constant.
     */
    public static final int dividerStyleableIndex6;
    public static final int fabStyleableIndex2;
    public static final int preferenceStyleableIndex38;
    public static final int shapeStyleableIndex11;
    public static final int viewStyleableIndex5;
    public static final int dividerStyleableIndex7;
    public static final int fabStyleableIndex3;
    public static final int preferenceStyleableIndex39;
    public static final int shapeStyleableIndex12;
    public static final int viewStyleableIndex6;
    /**
     * iconStyleableIds[0] is 16843017. The three icon constants cover the whole array.
     */
    public static final int iconStyleableIndex0;
    public static final int dividerStyleableIndex8;
    public static final int fabStyleableIndex4;
    public static final int preferenceStyleableIndex40;
    public static final int shapeStyleableIndex13;
    public static final int viewStyleableIndex7;
    public static final int iconStyleableIndex1;
    public static final int dividerStyleableIndex9;
    public static final int fabStyleableIndex5;
    public static final int preferenceStyleableIndex41;
    /**
     * Indexes textStyleableIds, where position 0 is 16842964. It does not index
     * textAppearanceStyleableIds or textInputStyleableIds, whose position 0 holds 16842839 and
     * 16842948.
     */
    public static final int textStyleableIndex0;
    public static final int shapeStyleableIndex14;
    public static final int viewStyleableIndex8;
    public static final int iconStyleableIndex2;
    public static final int fabStyleableIndex6;
    public static final int preferenceStyleableIndex42;
    public static final int textStyleableIndex1;
    public static final int shapeStyleableIndex15;
    public static final int viewStyleableIndex9;
    /**
     * pickerStyleableIds[0] is 16843191. The picker constants name all ten positions.
     */
    public static final int pickerStyleableIndex0;
    public static final int fabStyleableIndex7;
    public static final int preferenceStyleableIndex43;
    public static final int textStyleableIndex2;
    public static final int shapeStyleableIndex16;
    public static final int viewStyleableIndex10;
    public static final int pickerStyleableIndex1;
    public static final int fabStyleableIndex8;
    public static final int preferenceStyleableIndex44;
    public static final int textStyleableIndex3;
    public static final int shapeStyleableIndex17;
    public static final int viewStyleableIndex11;
    public static final int pickerStyleableIndex2;
    public static final int fabStyleableIndex9;
    public static final int preferenceStyleableIndex45;
    public static final int textStyleableIndex4;
    public static final int shapeStyleableIndex18;
    public static final int viewStyleableIndex12;
    public static final int pickerStyleableIndex3;
    public static final int fabStyleableIndex10;
    public static final int preferenceStyleableIndex46;
    public static final int textStyleableIndex5;
    public static final int shapeStyleableIndex19;
    public static final int viewStyleableIndex13;
    public static final int pickerStyleableIndex4;
    /**
     * scrollStyleableIds has one element, 2130969188, so 0 is its only valid position.
     */
    public static final int scrollStyleableIndex0;
    /**
     * The fab numbers jump from 10 to 12 here. fabStyleableIds[12] is 2130968954, the first of its
     * four larger values.
     */
    public static final int fabStyleableIndex12;
    public static final int preferenceStyleableIndex47;
    public static final int textStyleableIndex6;
    public static final int shapeStyleableIndex20;
    public static final int viewStyleableIndex14;
    public static final int pickerStyleableIndex5;
    /**
     * fabStyleableIds[14] is 2130969440. Positions 11, 13 and 15 (16844165, 2130968963,
     * 2130969470) have no constant.
     */
    public static final int fabStyleableIndex14;
    public static final int preferenceStyleableIndex48;
    public static final int textStyleableIndex7;
    public static final int shapeStyleableIndex21;
    public static final int viewStyleableIndex15;
    public static final int pickerStyleableIndex6;
    public static final int preferenceStyleableIndex49;
    public static final int shapeStyleableIndex22;
    public static final int viewStyleableIndex16;
    public static final int pickerStyleableIndex7;
    /**
     * panelStyleableIds has one element, 2130969468, so 0 is its only valid position.
     */
    public static final int panelStyleableIndex0;
    public static final int preferenceStyleableIndex50;
    public static final int shapeStyleableIndex23;
    public static final int pickerStyleableIndex8;
    public static final int preferenceStyleableIndex51;
    /**
     * Indexes tabLayoutStyleableIds, where position 0 is 2130969121. It does not index
     * tabStyleableIds, whose position 0 is 2130969361.
     */
    public static final int tabLayoutStyleableIndex0;
    public static final int shapeStyleableIndex24;
    /**
     * Indexes the two-element windowStyleableIds, where position 0 is 2130969065. It does not
     * index windowInsetStyleableIds, which has its own constants.
     */
    public static final int windowStyleableIndex0;
    public static final int pickerStyleableIndex9;
    /**
     * preferenceStyleableIds[0] is 16842766. The preference constants name positions 0 to 52 and
     * 55 to 62 of a 63-element array.
     */
    public static final int preferenceStyleableIndex0;
    public static final int preferenceStyleableIndex52;
    public static final int tabLayoutStyleableIndex1;
    public static final int shapeStyleableIndex25;
    public static final int windowStyleableIndex1;
    /**
     * trackStyleableIds has one element, 2130968662, so 0 is its only valid position.
     */
    public static final int trackStyleableIndex0;
    public static final int preferenceStyleableIndex1;
    /**
     * The preference numbers jump from 52 to 55 here. preferenceStyleableIds[55] is 2130969355,
     * and positions 53 and 54 hold 2130969321 and 2130969324 with no constant.
     */
    public static final int preferenceStyleableIndex55;
    public static final int shapeStyleableIndex26;
    /**
     * sizeStyleableIds[0] is 16843237, the only value from the smaller range in that array.
     */
    public static final int sizeStyleableIndex0;
    public static final int preferenceStyleableIndex2;
    public static final int preferenceStyleableIndex56;
    public static final int shapeStyleableIndex27;
    public static final int sizeStyleableIndex1;
    public static final int preferenceStyleableIndex3;
    public static final int preferenceStyleableIndex57;
    public static final int shapeStyleableIndex28;
    public static final int sizeStyleableIndex2;
    /**
     * windowInsetStyleableIds[0] is 2130968822.
     */
    public static final int windowInsetStyleableIndex0;
    public static final int preferenceStyleableIndex4;
    public static final int preferenceStyleableIndex58;
    /**
     * Like the index constants, each array reference is declared blank and assigned by the static
     * block. final fixes only the reference, so the elements stay writable, and every reader of
     * the field sees any write to them.
     */
    public static final int[] attrsGroupIds;
    public static final int[] themeAttrIds;
    public static final int[] themeAttrAltIds;
    /**
     * Holds a zero-length array rather than null, so reading its length gives 0 instead of
     * throwing.
     */
    public static final int[] emptyIds;
    public static final int[] buttonStyleableIds;
    public static final int[] chipStyleableIds;
    public static final int[] cardStyleableIds;
    public static final int[] dialogStyleableIds;
    public static final int[] spinnerStyleableIds;
    public static final int[] switchStyleableIds;
    public static final int[] textStyleableIds;
    public static final int[] tabStyleableIds;
    public static final int[] tabLayoutStyleableIds;
    public static final int[] toolbarStyleableIds;
    public static final int[] navigationStyleableIds;
    public static final int[] menuStyleableIds;
    public static final int[] actionBarStyleableIds;
    public static final int[] textAppearanceStyleableIds;
    public static final int[] badgeStyleableIds;
    public static final int[] bottomSheetStyleableIds;
    public static final int[] checkBoxStyleableIds;
    public static final int[] progressStyleableIds;
    public static final int[] sliderStyleableIds;
    public static final int[] rangeStyleableIds;
    public static final int[] searchStyleableIds;
    public static final int[] shapeStyleableIds;
    public static final int[] snackbarStyleableIds;
    public static final int[] stateListStyleableIds;
    public static final int[] swipeStyleableIds;
    public static final int[] timePickerStyleableIds;
    public static final int[] viewStyleableIds;
    public static final int[] windowStyleableIds;
    public static final int[] insetStyleableIds;
    public static final int[] fontStyleableIds;
    public static final int[] colorStyleableIds;
    public static final int[] coordinatorStyleableIds;
    public static final int[] carouselStyleableIds;
    public static final int[] layoutStyleableIds;
    public static final int[] gradientStyleableIds;
    public static final int[] marginStyleableIds;
    public static final int[] motionStyleableIds;
    public static final int[] paddingStyleableIds;
    public static final int[] radioStyleableIds;
    public static final int[] rippleStyleableIds;
    public static final int[] labelStyleableIds;
    public static final int[] cornerStyleableIds;
    public static final int[] strokeStyleableIds;
    public static final int[] hintStyleableIds;
    public static final int[] helperStyleableIds;
    public static final int[] iconStyleableIds;
    public static final int[] expandableStyleableIds;
    public static final int[] scrimStyleableIds;
    public static final int[] tooltipStyleableIds;
    public static final int[] overlayStyleableIds;
    public static final int[] foregroundStyleableIds;
    public static final int[] backgroundStyleableIds;
    public static final int[] tintStyleableIds;
    public static final int[] drawableStyleableIds;
    public static final int[] animationStyleableIds;
    public static final int[] alignmentStyleableIds;
    public static final int[] transitionStyleableIds;
    public static final int[] rotationStyleableIds;
    public static final int[] elevationStyleableIds;
    public static final int[] weightStyleableIds;
    public static final int[] gravityStyleableIds;
    public static final int[] constraintStyleableIds;
    public static final int[] flowStyleableIds;
    public static final int[] checkableStyleableIds;
    public static final int[] lineStyleableIds;
    public static final int[] dividerStyleableIds;
    public static final int[] pickerStyleableIds;
    public static final int[] sizeStyleableIds;
    public static final int[] scaleStyleableIds;
    public static final int[] offsetStyleableIds;
    public static final int[] countStyleableIds;
    public static final int[] placeholderStyleableIds;
    public static final int[] indicatorStyleableIds;
    public static final int[] imageStyleableIds;
    public static final int[] thumbStyleableIds;
    public static final int[] anchorStyleableIds;
    public static final int[] activityStyleableIds;
    public static final int[] calendarStyleableIds;
    public static final int[] chainStyleableIds;
    public static final int[] cursorStyleableIds;
    public static final int[] dragStyleableIds;
    public static final int[] flexStyleableIds;
    public static final int[] groupStyleableIds;
    public static final int[] keyStyleableIds;
    public static final int[] listStyleableIds;
    public static final int[] pathStyleableIds;
    public static final int[] transformStyleableIds;
    public static final int[] pressStyleableIds;
    public static final int[] rowStyleableIds;
    public static final int[] stepStyleableIds;
    public static final int[] scrollStyleableIds;
    public static final int[] sectionStyleableIds;
    public static final int[] shadowStyleableIds;
    public static final int[] textInputStyleableIds;
    public static final int[] tickStyleableIds;
    public static final int[] trackStyleableIds;
    public static final int[] videoStyleableIds;
    public static final int[] windowInsetStyleableIds;
    public static final int[] zoomStyleableIds;
    public static final int[] springStyleableIds;
    public static final int[] timelineStyleableIds;
    public static final int[] pointerStyleableIds;
    public static final int[] viewportStyleableIds;
    public static final int[] wrapStyleableIds;
    public static final int[] bannerStyleableIds;
    public static final int[] badgeAltStyleableIds;
    public static final int[] stackStyleableIds;
    public static final int[] appBarStyleableIds;
    public static final int[] bottomNavStyleableIds;
    public static final int[] collapseStyleableIds;
    public static final int[] dropdownStyleableIds;
    public static final int[] fabStyleableIds;
    public static final int[] panelStyleableIds;
    public static final int[] preferenceStyleableIds;
    public static final int[] sheetStyleableIds;
    public static final int[] surfaceStyleableIds;
    public static final int[] buttonBarStyleableIds;
    public static final int[] mockStyleableIds;
    public static final int[] tagStyleableIds;
    public static final int[] outlineStyleableIds;
    public static final int[] layerStyleableIds;
    public static final int[] seekBarStyleableIds;
    public static final int[] hideStyleableIds;
    public static final int[] lightStyleableIds;

    static {
        // Java requires each blank static final field above to be assigned exactly once in this
        // block: a new field with no assignment, or a second assignment, stops compilation.
        // Because the values are set here and not in the declarations, they are not constant
        // variables. Other classes therefore read them at run time, which initializes this class,
        // instead of inlining them, and they cannot serve as switch case labels or annotation
        // values.
        shapeStyleableIndex29 = 29;
        sizeStyleableIndex3 = 3;
        windowInsetStyleableIndex1 = 1;
        preferenceStyleableIndex5 = 5;
        preferenceStyleableIndex59 = 59;
        shapeStyleableIndex30 = 30;
        sizeStyleableIndex4 = 4;
        windowInsetStyleableIndex2 = 2;
        preferenceStyleableIndex6 = 6;
        preferenceStyleableIndex60 = 60;
        shapeStyleableIndex31 = 31;
        sizeStyleableIndex5 = 5;
        windowInsetStyleableIndex3 = 3;
        preferenceStyleableIndex7 = 7;
        preferenceStyleableIndex61 = 61;
        shapeStyleableIndex32 = 32;
        flowStyleableIndex0 = 0;
        sizeStyleableIndex6 = 6;
        windowInsetStyleableIndex4 = 4;
        preferenceStyleableIndex8 = 8;
        preferenceStyleableIndex62 = 62;
        shapeStyleableIndex33 = 33;
        sizeStyleableIndex10 = 10;
        windowInsetStyleableIndex5 = 5;
        preferenceStyleableIndex9 = 9;
        shapeStyleableIndex34 = 34;
        checkableStyleableIndex0 = 0;
        sizeStyleableIndex11 = 11;
        windowInsetStyleableIndex6 = 6;
        preferenceStyleableIndex10 = 10;
        sheetStyleableIndex0 = 0;
        shapeStyleableIndex35 = 35;
        checkableStyleableIndex1 = 1;
        windowInsetStyleableIndex7 = 7;
        preferenceStyleableIndex11 = 11;
        sheetStyleableIndex1 = 1;
        sliderStyleableIndex0 = 0;
        shapeStyleableIndex36 = 36;
        checkableStyleableIndex2 = 2;
        scaleStyleableIndex0 = 0;
        windowInsetStyleableIndex8 = 8;
        preferenceStyleableIndex12 = 12;
        sheetStyleableIndex2 = 2;
        sliderStyleableIndex1 = 1;
        shapeStyleableIndex37 = 37;
        checkableStyleableIndex3 = 3;
        scaleStyleableIndex1 = 1;
        windowInsetStyleableIndex9 = 9;
        preferenceStyleableIndex13 = 13;
        sliderStyleableIndex2 = 2;
        shapeStyleableIndex39 = 39;
        rippleStyleableIndex0 = 0;
        checkableStyleableIndex4 = 4;
        preferenceStyleableIndex14 = 14;
        sliderStyleableIndex3 = 3;
        shapeStyleableIndex40 = 40;
        rippleStyleableIndex1 = 1;
        checkableStyleableIndex5 = 5;
        offsetStyleableIndex0 = 0;
        preferenceStyleableIndex15 = 15;
        sliderStyleableIndex4 = 4;
        shapeStyleableIndex41 = 41;
        checkableStyleableIndex6 = 6;
        offsetStyleableIndex1 = 1;
        preferenceStyleableIndex16 = 16;
        sliderStyleableIndex5 = 5;
        labelStyleableIndex0 = 0;
        checkableStyleableIndex7 = 7;
        preferenceStyleableIndex17 = 17;
        sliderStyleableIndex6 = 6;
        snackbarStyleableIndex0 = 0;
        labelStyleableIndex1 = 1;
        checkableStyleableIndex8 = 8;
        countStyleableIndex0 = 0;
        pointerStyleableIndex0 = 0;
        preferenceStyleableIndex18 = 18;
        sliderStyleableIndex7 = 7;
        snackbarStyleableIndex1 = 1;
        labelStyleableIndex2 = 2;
        checkableStyleableIndex9 = 9;
        countStyleableIndex1 = 1;
        pointerStyleableIndex1 = 1;
        preferenceStyleableIndex19 = 19;
        sliderStyleableIndex8 = 8;
        snackbarStyleableIndex2 = 2;
        labelStyleableIndex3 = 3;
        checkableStyleableIndex10 = 10;
        pointerStyleableIndex2 = 2;
        preferenceStyleableIndex20 = 20;
        sliderStyleableIndex9 = 9;
        snackbarStyleableIndex3 = 3;
        labelStyleableIndex4 = 4;
        checkableStyleableIndex11 = 11;
        placeholderStyleableIndex0 = 0;
        pointerStyleableIndex3 = 3;
        preferenceStyleableIndex21 = 21;
        sliderStyleableIndex10 = 10;
        snackbarStyleableIndex4 = 4;
        labelStyleableIndex5 = 5;
        checkableStyleableIndex12 = 12;
        placeholderStyleableIndex1 = 1;
        pointerStyleableIndex4 = 4;
        preferenceStyleableIndex22 = 22;
        sliderStyleableIndex11 = 11;
        snackbarStyleableIndex5 = 5;
        labelStyleableIndex6 = 6;
        checkableStyleableIndex13 = 13;
        placeholderStyleableIndex2 = 2;
        pointerStyleableIndex5 = 5;
        preferenceStyleableIndex23 = 23;
        snackbarStyleableIndex6 = 6;
        labelStyleableIndex7 = 7;
        checkableStyleableIndex14 = 14;
        pointerStyleableIndex6 = 6;
        preferenceStyleableIndex24 = 24;
        labelStyleableIndex8 = 8;
        checkableStyleableIndex15 = 15;
        indicatorStyleableIndex0 = 0;
        pointerStyleableIndex7 = 7;
        preferenceStyleableIndex25 = 25;
        searchStyleableIndex3 = 3;
        labelStyleableIndex9 = 9;
        checkableStyleableIndex16 = 16;
        indicatorStyleableIndex1 = 1;
        preferenceStyleableIndex26 = 26;
        swipeStyleableIndex0 = 0;
        labelStyleableIndex10 = 10;
        checkableStyleableIndex19 = 19;
        indicatorStyleableIndex2 = 2;
        preferenceStyleableIndex27 = 27;
        shapeStyleableIndex0 = 0;
        swipeStyleableIndex1 = 1;
        labelStyleableIndex11 = 11;
        checkableStyleableIndex20 = 20;
        preferenceStyleableIndex28 = 28;
        shapeStyleableIndex1 = 1;
        labelStyleableIndex12 = 12;
        preferenceStyleableIndex29 = 29;
        shapeStyleableIndex2 = 2;
        timePickerStyleableIndex0 = 0;
        labelStyleableIndex15 = 15;
        lineStyleableIndex0 = 0;
        thumbStyleableIndex0 = 0;
        preferenceStyleableIndex30 = 30;
        shapeStyleableIndex3 = 3;
        timePickerStyleableIndex1 = 1;
        labelStyleableIndex16 = 16;
        lineStyleableIndex1 = 1;
        preferenceStyleableIndex31 = 31;
        shapeStyleableIndex4 = 4;
        timePickerStyleableIndex2 = 2;
        lineStyleableIndex2 = 2;
        preferenceStyleableIndex32 = 32;
        shapeStyleableIndex5 = 5;
        cornerStyleableIndex0 = 0;
        preferenceStyleableIndex33 = 33;
        shapeStyleableIndex6 = 6;
        viewStyleableIndex0 = 0;
        dividerStyleableIndex1 = 1;
        preferenceStyleableIndex34 = 34;
        shapeStyleableIndex7 = 7;
        viewStyleableIndex1 = 1;
        strokeStyleableIndex0 = 0;
        dividerStyleableIndex2 = 2;
        preferenceStyleableIndex35 = 35;
        shapeStyleableIndex8 = 8;
        viewStyleableIndex2 = 2;
        strokeStyleableIndex1 = 1;
        dividerStyleableIndex3 = 3;
        fabStyleableIndex0 = 0;
        preferenceStyleableIndex36 = 36;
        shapeStyleableIndex9 = 9;
        viewStyleableIndex3 = 3;
        dividerStyleableIndex4 = 4;
        fabStyleableIndex1 = 1;
        preferenceStyleableIndex37 = 37;
        shapeStyleableIndex10 = 10;
        viewStyleableIndex4 = 4;
        dividerStyleableIndex6 = 6;
        fabStyleableIndex2 = 2;
        preferenceStyleableIndex38 = 38;
        shapeStyleableIndex11 = 11;
        viewStyleableIndex5 = 5;
        dividerStyleableIndex7 = 7;
        fabStyleableIndex3 = 3;
        preferenceStyleableIndex39 = 39;
        shapeStyleableIndex12 = 12;
        viewStyleableIndex6 = 6;
        iconStyleableIndex0 = 0;
        dividerStyleableIndex8 = 8;
        fabStyleableIndex4 = 4;
        preferenceStyleableIndex40 = 40;
        shapeStyleableIndex13 = 13;
        viewStyleableIndex7 = 7;
        iconStyleableIndex1 = 1;
        dividerStyleableIndex9 = 9;
        fabStyleableIndex5 = 5;
        preferenceStyleableIndex41 = 41;
        textStyleableIndex0 = 0;
        shapeStyleableIndex14 = 14;
        viewStyleableIndex8 = 8;
        iconStyleableIndex2 = 2;
        fabStyleableIndex6 = 6;
        preferenceStyleableIndex42 = 42;
        textStyleableIndex1 = 1;
        shapeStyleableIndex15 = 15;
        viewStyleableIndex9 = 9;
        pickerStyleableIndex0 = 0;
        fabStyleableIndex7 = 7;
        preferenceStyleableIndex43 = 43;
        textStyleableIndex2 = 2;
        shapeStyleableIndex16 = 16;
        viewStyleableIndex10 = 10;
        pickerStyleableIndex1 = 1;
        fabStyleableIndex8 = 8;
        preferenceStyleableIndex44 = 44;
        textStyleableIndex3 = 3;
        shapeStyleableIndex17 = 17;
        viewStyleableIndex11 = 11;
        pickerStyleableIndex2 = 2;
        fabStyleableIndex9 = 9;
        preferenceStyleableIndex45 = 45;
        textStyleableIndex4 = 4;
        shapeStyleableIndex18 = 18;
        viewStyleableIndex12 = 12;
        pickerStyleableIndex3 = 3;
        fabStyleableIndex10 = 10;
        preferenceStyleableIndex46 = 46;
        textStyleableIndex5 = 5;
        shapeStyleableIndex19 = 19;
        viewStyleableIndex13 = 13;
        pickerStyleableIndex4 = 4;
        scrollStyleableIndex0 = 0;
        fabStyleableIndex12 = 12;
        preferenceStyleableIndex47 = 47;
        textStyleableIndex6 = 6;
        shapeStyleableIndex20 = 20;
        viewStyleableIndex14 = 14;
        pickerStyleableIndex5 = 5;
        fabStyleableIndex14 = 14;
        preferenceStyleableIndex48 = 48;
        textStyleableIndex7 = 7;
        shapeStyleableIndex21 = 21;
        viewStyleableIndex15 = 15;
        pickerStyleableIndex6 = 6;
        preferenceStyleableIndex49 = 49;
        shapeStyleableIndex22 = 22;
        viewStyleableIndex16 = 16;
        pickerStyleableIndex7 = 7;
        panelStyleableIndex0 = 0;
        preferenceStyleableIndex50 = 50;
        shapeStyleableIndex23 = 23;
        pickerStyleableIndex8 = 8;
        preferenceStyleableIndex51 = 51;
        tabLayoutStyleableIndex0 = 0;
        shapeStyleableIndex24 = 24;
        windowStyleableIndex0 = 0;
        pickerStyleableIndex9 = 9;
        preferenceStyleableIndex0 = 0;
        preferenceStyleableIndex52 = 52;
        tabLayoutStyleableIndex1 = 1;
        shapeStyleableIndex25 = 25;
        windowStyleableIndex1 = 1;
        trackStyleableIndex0 = 0;
        preferenceStyleableIndex1 = 1;
        preferenceStyleableIndex55 = 55;
        shapeStyleableIndex26 = 26;
        sizeStyleableIndex0 = 0;
        preferenceStyleableIndex2 = 2;
        preferenceStyleableIndex56 = 56;
        shapeStyleableIndex27 = 27;
        sizeStyleableIndex1 = 1;
        preferenceStyleableIndex3 = 3;
        preferenceStyleableIndex57 = 57;
        shapeStyleableIndex28 = 28;
        sizeStyleableIndex2 = 2;
        windowInsetStyleableIndex0 = 0;
        preferenceStyleableIndex4 = 4;
        preferenceStyleableIndex58 = 58;
        // The array assignments use none of the index constants assigned above. This array has 29
        // values in ascending order and no index constants. Its first two values and its last
        // value (2130968637, 2130968644, 2130969505) also open and close buttonStyleableIds, and
        // its run 2130968804 to 2130968809 recurs in surfaceStyleableIds.
        attrsGroupIds = new int[]{2130968637, 2130968644, 2130968645, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968848, 2130968864, 2130968865, 2130968889, 2130968973, 2130968980, 2130968986, 2130968987, 2130968991, 2130969008, 2130969032, 2130969145, 2130969231, 2130969278, 2130969285, 2130969286, 2130969373, 2130969376, 2130969495, 2130969505};
        // A single element, so only index 0 is valid. Its value 16842931 also opens
        // marginStyleableIds and rotationStyleableIds.
        themeAttrIds = new int[]{16842931};
        // A single element, so only index 0 is valid. Its value 16843071 also opens
        // searchStyleableIds.
        themeAttrAltIds = new int[]{16843071};
        // Any element read throws ArrayIndexOutOfBoundsException, and a loop over it runs zero
        // times.
        emptyIds = new int[0];
        // Six values in ascending order. No index constants refer to this array.
        buttonStyleableIds = new int[]{2130968637, 2130968644, 2130968757, 2130968973, 2130969376, 2130969505};
        chipStyleableIds = new int[]{2130968908, 2130969014};
        // Eight values in ascending order. The one smaller-range value, 16842994, comes first, as
        // in the other arrays here that mix both ranges.
        cardStyleableIds = new int[]{16842994, 2130968691, 2130968692, 2130969134, 2130969135, 2130969227, 2130969334, 2130969336};
        // Has the same six values in the same order as bannerStyleableIds. Each new int[]
        // expression makes its own array, so the two fields are not ==, Arrays.equals on them
        // returns true, and a write to one leaves the other unchanged.
        dialogStyleableIds = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        spinnerStyleableIds = new int[]{16842960, 16843161};
        // Position 0 holds 16843161, which is also spinnerStyleableIds[1] and the only element of
        // badgeAltStyleableIds.
        switchStyleableIds = new int[]{16843161, 16843849, 16843850, 16843851};
        // textStyleableIndex0 to textStyleableIndex7 cover all eight positions here. For example,
        // textStyleableIndex3 reads 2130968889, a value that also appears in checkBoxStyleableIds,
        // progressStyleableIds and others at other positions.
        textStyleableIds = new int[]{16842964, 16843919, 16844096, 2130968889, 2130968909, 2130969124, 2130969125, 2130969367};
        tabStyleableIds = new int[]{2130969361, 2130969362, 2130969364, 2130969365};
        // Two elements, read through tabLayoutStyleableIndex0 and tabLayoutStyleableIndex1.
        tabLayoutStyleableIds = new int[]{2130969121, 2130969122};
        toolbarStyleableIds = new int[]{16843033, 2130969352, 2130969493, 2130969494};
        navigationStyleableIds = new int[]{16843074, 2130969488, 2130969489, 2130969490};
        menuStyleableIds = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        // 21 values: one smaller-range value followed by twenty larger ones. No index constants
        // refer to this array.
        actionBarStyleableIds = new int[]{16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968873, 2130968874, 2130968875, 2130968876, 2130968878, 2130968879, 2130968880, 2130968881, 2130968932, 2130968954, 2130968963, 2130969057, 2130969127, 2130969440, 2130969470};
        // The longest array in this class. It begins with the two smaller values 16842839 and
        // 16842926 and then runs upward from 2130968576. No index constants refer to it.
        textAppearanceStyleableIds = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968630, 2130968667, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968694, 2130968695, 2130968708, 2130968717, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968778, 2130968779, 2130968786, 2130968820, 2130968861, 2130968862, 2130968863, 2130968866, 2130968868, 2130968883, 2130968884, 2130968886, 2130968887, 2130968888, 2130968986, 2130969006, 2130969130, 2130969131, 2130969132, 2130969133, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969256, 2130969257, 2130969258, 2130969277, 2130969279, 2130969290, 2130969292, 2130969293, 2130969294, 2130969312, 2130969313, 2130969314, 2130969315, 2130969348, 2130969349, 2130969383, 2130969451, 2130969453, 2130969454, 2130969455, 2130969457, 2130969458, 2130969459, 2130969460, 2130969463, 2130969465, 2130969507, 2130969508, 2130969509, 2130969510, 2130969544, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563};
        badgeStyleableIds = new int[]{2130968638, 2130968648, 2130968650, 2130968988, 2130969196, 2130969236, 2130969542};
        bottomSheetStyleableIds = new int[]{16843065, 2130968978, 2130969009, 2130969205, 2130969326, 2130969328, 2130969518, 2130969521, 2130969523};
        checkBoxStyleableIds = new int[]{2130968646, 2130968889, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968981, 2130969249, 2130969251, 2130969252};
        progressStyleableIds = new int[]{2130968646, 2130968889, 2130969023, 2130969026, 2130969028, 2130969029, 2130969033, 2130969046, 2130969047, 2130969049, 2130969056, 2130969203};
        // Positions 0 to 11 are named by the slider constants. Position 12 holds 2130969324 and
        // has no name.
        sliderStyleableIds = new int[]{16843840, 2130968646, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130968968, 2130969321, 2130969324};
        rangeStyleableIds = new int[]{2130968617};
        // Of its 13 positions, only position 3 (2130968699) has a constant, searchStyleableIndex3.
        searchStyleableIds = new int[]{16843071, 16843072, 2130968698, 2130968699, 2130968700, 2130968702, 2130968703, 2130968704, 2130968810, 2130968811, 2130968813, 2130968814, 2130968816};
        // 42 values: positions 0 to 6 are the smaller values and 7 to 41 the larger ones. Worked
        // reads: shapeStyleableIndex29 gives 2130968754, shapeStyleableIndex37 gives 2130969321,
        // and shapeStyleableIndex41 gives the last element, 2130969472.
        shapeStyleableIds = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968711, 2130968712, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968733, 2130968734, 2130968735, 2130968737, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968900, 2130968979, 2130968992, 2130968999, 2130969302, 2130969321, 2130969324, 2130969331, 2130969467, 2130969472};
        // Seven values, covered by snackbarStyleableIndex0 to snackbarStyleableIndex6. Index 4
        // reads 2130969319, the first of its larger values.
        snackbarStyleableIds = new int[]{2130968710, 2130968729, 2130968730, 2130968731, 2130969319, 2130969337, 2130969338};
        stateListStyleableIds = new int[]{2130969010, 2130969012, 2130969013};
        swipeStyleableIds = new int[]{2130968746, 2130968749};
        // Three values, covered by timePickerStyleableIndex0 to timePickerStyleableIndex2.
        timePickerStyleableIds = new int[]{2130968747, 2130969188, 2130969320};
        // Seventeen values, each named by a view constant. viewStyleableIndex10 reads 2130969199,
        // the first value above the run 2130968911 to 2130968917 at positions 3 to 9.
        viewStyleableIds = new int[]{2130968761, 2130968762, 2130968817, 2130968911, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130969199, 2130969307, 2130969309, 2130969368, 2130969495, 2130969496, 2130969506};
        // Two values, read through windowStyleableIndex0 and windowStyleableIndex1.
        windowStyleableIds = new int[]{2130969065, 2130969066};
        insetStyleableIds = new int[]{16843173, 16843551, 2130968618};
        fontStyleableIds = new int[]{16843015, 2130968689, 2130968696, 2130968697};
        // Shares most values with layoutStyleableIds, but positions do not line up: both hold
        // 16843072 at position 12, yet position 13 is 16843551 here and 16843189 in
        // layoutStyleableIds. An index found in one array cannot be reused in the other.
        colorStyleableIds = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621, 2130968652, 2130968653, 2130968654, 2130968707, 2130968791, 2130968792, 2130968872, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969218, 2130969219, 2130969264, 2130969271, 2130969527, 2130969529, 2130969546};
        // Overlaps heavily with colorStyleableIds and layoutStyleableIds but has extra smaller
        // values (16842965 to 16842969), so its positions differ from theirs. No index constants
        // refer to it.
        coordinatorStyleableIds = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968652, 2130968653, 2130968654, 2130968707, 2130968788, 2130968791, 2130968792, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969059, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969120};
        carouselStyleableIds = new int[]{2130968802, 2130969275};
        // Compared with colorStyleableIds, it adds 16843189, 16843190 and 2130968860 and ends at
        // 2130969529 instead of 2130969546.
        layoutStyleableIds = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621, 2130968652, 2130968653, 2130968654, 2130968707, 2130968791, 2130968792, 2130968860, 2130968872, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969218, 2130969219, 2130969264, 2130969271, 2130969527, 2130969529};
        gradientStyleableIds = new int[]{2130969053, 2130969366};
        marginStyleableIds = new int[]{16842931, 2130969062, 2130969063, 2130969064, 2130969109, 2130969118, 2130969119};
        motionStyleableIds = new int[]{2130968629, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850};
        paddingStyleableIds = new int[]{2130968626, 2130968627, 2130968651, 2130968764, 2130968877, 2130968967, 2130969347, 2130969476};
        radioStyleableIds = new int[]{2130968760, 2130968889, 2130968918, 2130968979, 2130969331, 2130969335};
        // Two values, read through rippleStyleableIndex0 and rippleStyleableIndex1. Position 0,
        // 2130968655, is also the single element of cornerStyleableIds.
        rippleStyleableIds = new int[]{2130968655, 2130968656};
        // Seventeen values, 16842766 first. Worked reads: labelStyleableIndex4 gives 2130968889,
        // and labelStyleableIndex12 gives 2130969302. Positions 13 and 14 hold the 2130969321 and
        // 2130969324 pair, with no constant.
        labelStyleableIds = new int[]{16842766, 2130968646, 2130968647, 2130968666, 2130968889, 2130968900, 2130968925, 2130968926, 2130968979, 2130968990, 2130969198, 2130969284, 2130969302, 2130969321, 2130969324, 2130969331, 2130969539};
        // A single element, read through cornerStyleableIndex0.
        cornerStyleableIds = new int[]{2130968655};
        // Two values, read through strokeStyleableIndex0 and strokeStyleableIndex1.
        strokeStyleableIds = new int[]{2130969041, 2130969128};
        hintStyleableIds = new int[]{2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960, 2130968961};
        helperStyleableIds = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968953, 2130968962, 2130968963, 2130968964, 2130969534};
        // Three values, covered by iconStyleableIndex0 to iconStyleableIndex2. Index 2 reads the
        // only larger value, 2130968965.
        iconStyleableIds = new int[]{16843017, 16843264, 2130968965};
        expandableStyleableIds = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        scrimStyleableIds = new int[]{16843173, 16844052};
        tooltipStyleableIds = new int[]{2130968620, 2130968683, 2130968819, 2130968839, 2130969247, 2130969303, 2130969304, 2130969305, 2130969548};
        overlayStyleableIds = new int[]{2130969249, 2130969251, 2130969252};
        // Eighteen values. It and backgroundStyleableIds and drawableStyleableIds begin with
        // 16843551, but they differ in their following elements, so equal positions do not hold
        // equal ids across the three.
        foregroundStyleableIds = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968841, 2130968966, 2130969218, 2130969220, 2130969527, 2130969529};
        backgroundStyleableIds = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968841, 2130968966, 2130969218, 2130969220, 2130969527, 2130969529, 2130969550, 2130969551, 2130969552, 2130969553};
        tintStyleableIds = new int[]{2130968841, 2130968872, 2130968966, 2130969051, 2130969220, 2130969264, 2130969266, 2130969267, 2130969268, 2130969269, 2130969339, 2130969527};
        drawableStyleableIds = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968841, 2130968966, 2130969218, 2130969220, 2130969527, 2130969529, 2130969549, 2130969550, 2130969551, 2130969552};
        animationStyleableIds = new int[]{2130968966, 2130969220, 2130969221, 2130969222, 2130969239, 2130969241, 2130969242, 2130969531, 2130969532, 2130969533};
        // 68 values with no index constants. Its larger values run from 2130969067 upward and skip
        // 2130969098 and 2130969109.
        alignmentStyleableIds = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968652, 2130968653, 2130968654, 2130968707, 2130968791, 2130968792, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969197, 2130969201, 2130969204, 2130969208};
        transitionStyleableIds = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968865, 2130968867, 2130969202, 2130969329};
        rotationStyleableIds = new int[]{16842931, 16842996, 16842997, 16843137};
        elevationStyleableIds = new int[]{2130969007, 2130969011};
        weightStyleableIds = new int[]{16843436, 16843437};
        gravityStyleableIds = new int[]{2130968639, 2130968640, 2130968641, 2130968642};
        constraintStyleableIds = new int[]{2130969165, 2130969166, 2130969167, 2130969168, 2130969169};
        // A single element, 16843296, read through flowStyleableIndex0. The same value also
        // appears in videoStyleableIds.
        flowStyleableIds = new int[]{16843296};
        // Twenty-one values. Worked reads: checkableStyleableIndex5 gives 16843237,
        // checkableStyleableIndex6 gives 2130968646 (the first larger value),
        // checkableStyleableIndex16 gives 2130969302, and checkableStyleableIndex20 gives the last
        // element, 2130969370.
        checkableStyleableIds = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968646, 2130968647, 2130968827, 2130968889, 2130968991, 2130968993, 2130968996, 2130968998, 2130969000, 2130969001, 2130969302, 2130969321, 2130969324, 2130969369, 2130969370};
        // Three values, covered by lineStyleableIndex0 to lineStyleableIndex2.
        lineStyleableIds = new int[]{2130968709, 2130969319, 2130969338};
        // Ten values, with constants for positions 1 to 4 and 6 to 9. dividerStyleableIndex9 reads
        // the last element, 2130969566.
        dividerStyleableIds = new int[]{16843277, 2130968851, 2130968852, 2130968853, 2130968854, 2130969234, 2130969291, 2130969564, 2130969565, 2130969566};
        // Ten values, each named by a picker constant. The four smaller values sit at positions 0
        // to 3, so pickerStyleableIndex4 reads 2130969024.
        pickerStyleableIds = new int[]{16843191, 16843192, 16843193, 16843194, 2130969024, 2130969034, 2130969035, 2130969042, 2130969043, 2130969049};
        // Twelve values, with constants for 0 to 6, 10 and 11. sizeStyleableIndex6 reads
        // 2130969302, and sizeStyleableIndex11 reads the last element, 2130969370.
        sizeStyleableIds = new int[]{16843237, 2130968701, 2130968711, 2130968713, 2130968714, 2130968715, 2130969302, 2130969321, 2130969324, 2130969363, 2130969369, 2130969370};
        // Has the same two values as offsetStyleableIds, but it is a separate array object.
        scaleStyleableIds = new int[]{2130968696, 2130969540};
        offsetStyleableIds = new int[]{2130968696, 2130969540};
        // The two values are read through countStyleableIndex0 and countStyleableIndex1.
        countStyleableIds = new int[]{2130969321, 2130969324};
        // Three values, covered by placeholderStyleableIndex0 to placeholderStyleableIndex2.
        placeholderStyleableIds = new int[]{16843958, 16844159, 2130969127};
        // Three values, covered by indicatorStyleableIndex0 to indicatorStyleableIndex2. Positions
        // 1 and 2 equal those of placeholderStyleableIds.
        indicatorStyleableIds = new int[]{16842804, 16844159, 2130969127};
        imageStyleableIds = new int[]{2130968748, 2130969052};
        // A single element, read through thumbStyleableIndex0.
        thumbStyleableIds = new int[]{2130969230};
        anchorStyleableIds = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        activityStyleableIds = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968619, 2130968803, 2130969000, 2130969001, 2130969238, 2130969327, 2130969512};
        calendarStyleableIds = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969283, 2130969371};
        chainStyleableIds = new int[]{2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214};
        cursorStyleableIds = new int[]{2130968621, 2130968872, 2130969217, 2130969219, 2130969264, 2130969527};
        dragStyleableIds = new int[]{2130969240, 2130969243};
        flexStyleableIds = new int[]{2130968624, 2130968840, 2130969059, 2130969215, 2130969218, 2130969332};
        groupStyleableIds = new int[]{2130968855, 2130969060};
        keyStyleableIds = new int[]{2130969437, 2130969438, 2130969439};
        listStyleableIds = new int[]{16842964, 16842973, 16843039, 2130968889, 2130968972, 2130969023, 2130969025, 2130969027, 2130969028, 2130969029, 2130969031, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969045, 2130969049, 2130969203, 2130969321, 2130969324};
        pathStyleableIds = new int[]{2130968745, 2130969436};
        transformStyleableIds = new int[]{2130968869, 2130968870, 2130968871, 2130969126, 2130969193, 2130969200, 2130969223, 2130969233, 2130969244, 2130969513, 2130969514, 2130969516};
        pressStyleableIds = new int[]{16843126, 16843465, 2130969246};
        rowStyleableIds = new int[]{2130969360};
        stepStyleableIds = new int[]{16842972, 16843551, 2130969098, 2130969218, 2130969546};
        // A single element, read through scrollStyleableIndex0.
        scrollStyleableIds = new int[]{2130969188};
        sectionStyleableIds = new int[]{2130969206, 2130969541};
        shadowStyleableIds = new int[]{2130969248, 2130969254};
        textInputStyleableIds = new int[]{16842948, 16842987, 16842993, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130969061, 2130969300, 2130969346, 2130969353};
        tickStyleableIds = new int[]{2130969015};
        // A single element, read through trackStyleableIndex0.
        trackStyleableIds = new int[]{2130968662};
        videoStyleableIds = new int[]{16842970, 16843039, 16843296, 16843364, 2130968750, 2130968787, 2130968856, 2130968969, 2130969003, 2130969058, 2130969287, 2130969288, 2130969310, 2130969311, 2130969372, 2130969380, 2130969547};
        // Ten values, each named by a windowInset constant. The run skips 2130968827, so
        // windowInsetStyleableIndex5 reads 2130968828 rather than continuing the sequence by one,
        // and windowInsetStyleableIndex9 reads 2130968832.
        windowInsetStyleableIds = new int[]{2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832};
        // Holds the 2130969321 and 2130969324 pair at positions 7 and 8, which shows again that a
        // position taken from another array does not carry over.
        zoomStyleableIds = new int[]{2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130969321, 2130969324, 2130969369, 2130969370};
        springStyleableIds = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968970, 2130968971, 2130969054, 2130969055, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969485, 2130969486, 2130969487, 2130969491, 2130969518, 2130969519, 2130969520, 2130969522};
        timelineStyleableIds = new int[]{2130969342, 2130969343, 2130969344};
        // Eight values, covered by pointerStyleableIndex0 to pointerStyleableIndex7. Index 7 reads
        // the last element, 2130969194.
        pointerStyleableIds = new int[]{16843039, 2130968610, 2130968622, 2130968643, 2130968646, 2130968647, 2130968889, 2130969194};
        viewportStyleableIds = new int[]{16842930, 16843126, 16843131, 16843362, 2130969278};
        wrapStyleableIds = new int[]{16842960, 2130968793};
        // Same contents as dialogStyleableIds, held in a separate array.
        bannerStyleableIds = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        badgeAltStyleableIds = new int[]{16843161};
        stackStyleableIds = new int[]{2130968857};
        appBarStyleableIds = new int[]{16843044, 16843045, 16843074, 2130969333, 2130969350, 2130969381, 2130969382, 2130969384, 2130969482, 2130969483, 2130969484, 2130969517, 2130969524, 2130969525};
        // A single element, 2130969540, equal to position 1 of scaleStyleableIds and
        // offsetStyleableIds.
        bottomNavStyleableIds = new int[]{2130969540};
        collapseStyleableIds = new int[]{16842754, 16842994, 16843087};
        // Twenty-six values in ascending order with no index constants. The run 2130969385 to
        // 2130969407 continues at 2130969409 to 2130969411.
        dropdownStyleableIds = new int[]{2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969409, 2130969410, 2130969411};
        // Sixteen values: twelve smaller ones at positions 0 to 11, then four larger ones. Worked
        // reads: fabStyleableIndex10 gives 16843692 and fabStyleableIndex14 gives 2130969440.
        fabStyleableIds = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968954, 2130968963, 2130969440, 2130969470};
        // A single element, read through panelStyleableIndex0.
        panelStyleableIds = new int[]{2130969468};
        // Sixty-three values. Worked reads: preferenceStyleableIndex2 gives 16843088, the last
        // smaller value. preferenceStyleableIndex13 gives 2130968682, and
        // preferenceStyleableIndex14 jumps to 2130968833. preferenceStyleableIndex62 gives the
        // last element, 2130969379.
        preferenceStyleableIds = new int[]{16842766, 16842906, 16843088, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968910, 2130968974, 2130968975, 2130968976, 2130968977, 2130968982, 2130968983, 2130968984, 2130968985, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969272, 2130969273, 2130969274, 2130969280, 2130969281, 2130969282, 2130969321, 2130969324, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969377, 2130969378, 2130969379};
        // Three values, covered by sheetStyleableIndex0 to sheetStyleableIndex2.
        sheetStyleableIds = new int[]{16842804, 2130968898, 2130968899};
        // Thirty values with no index constants. Its run 2130968804 to 2130968809 also appears in
        // attrsGroupIds.
        surfaceStyleableIds = new int[]{16842927, 16843072, 2130968690, 2130968758, 2130968759, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130969145, 2130969146, 2130969195, 2130969203, 2130969228, 2130969229, 2130969278, 2130969373, 2130969374, 2130969375, 2130969495, 2130969497, 2130969498, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504};
        buttonBarStyleableIds = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968646};
        // Eleven smaller values with no index constants. It starts at 16843552, one above the
        // first value of foregroundStyleableIds.
        mockStyleableIds = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
        tagStyleableIds = new int[]{16842960, 2130968636, 2130968789, 2130968790, 2130968885, 2130969060, 2130969216, 2130969264, 2130969354, 2130969526, 2130969528};
        outlineStyleableIds = new int[]{2130968793, 2130969296, 2130969297, 2130969298, 2130969299};
        layerStyleableIds = new int[]{16842752, 16842970, 2130969250, 2130969253, 2130969473};
        // Three values with no index constants. Its last two, 2130968646 and 2130968647, also sit
        // next to each other in labelStyleableIds, checkableStyleableIds and pointerStyleableIds.
        seekBarStyleableIds = new int[]{16842964, 2130968646, 2130968647};
        // A single element, 16842948, which is also position 0 of colorStyleableIds,
        // coordinatorStyleableIds, layoutStyleableIds, alignmentStyleableIds and
        // textInputStyleableIds.
        hideStyleableIds = new int[]{16842948};
        // Three smaller values with no index constants. Position 0, 16842960, also opens
        // spinnerStyleableIds, wrapStyleableIds and tagStyleableIds.
        lightStyleableIds = new int[]{16842960, 16842994, 16842995};
    }
}
