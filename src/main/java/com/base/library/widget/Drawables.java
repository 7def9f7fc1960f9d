/*
 * Builds a view background from a normal look plus six state looks, each either a given Drawable
 * or a GradientDrawable assembled from its shape values. The state looks go into a
 * StateListDrawable in a fixed priority order with the normal look as the fallback. When no state
 * look exists, the normal look is set directly. shape turns one state's 29 values into a drawable,
 * returning null when the values describe nothing.
 */
package com.base.library.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

/**
 * Background built from data-binding attributes: for the normal state and for each of checked,
 * checkable, enabled, focused, pressed and selected, a shape (29 values) or a ready drawable.
 * Generated binding code passes every value; an unset shape has mode 0, no colours and zero
 * sizes. Ring thickness values cannot be applied to a GradientDrawable from code and are ignored.
 */
public class Drawables {

    /**
     * Index i here lines up with the shapes and given arrays; entry 0 is never read because the
     * normal look is added with an empty state set.
     */
    private static final int[] STATES = {0, android.R.attr.state_checked, android.R.attr.state_checkable,
            android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_pressed,
            android.R.attr.state_selected};

    /**
     * Parameters come in seven groups of 29 shape values (normal, checked, checkable, enabled,
     * focused, pressed, selected), followed by seven ready drawables in the same order. Passing
     * values in the wrong position silently shifts them into another property.
     */
    public static void setViewBackground(View view,
            int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash, float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB, Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType, Float radialCenterX, Float radialCenterY, float radialRadius, float width, float height, float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness, float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio,
            int checkedShapeMode, Integer checkedSolidColor, int checkedStrokeColor, float checkedStrokeWidth, float checkedStrokeDash, float checkedStrokeDashGap, float checkedRadius, float checkedRadiusLT, float checkedRadiusLB, float checkedRadiusRT, float checkedRadiusRB, Integer checkedStartColor, Integer checkedCenterColor, Integer checkedEndColor, int checkedOrientation, int checkedGradientType, Float checkedRadialCenterX, Float checkedRadialCenterY, float checkedRadialRadius, float checkedWidth, float checkedHeight, float checkedMarginLeft, float checkedMarginTop, float checkedMarginRight, float checkedMarginBottom, float checkedRingThickness, float checkedRingThicknessRatio, float checkedRingInnerRadius, float checkedRingInnerRadiusRatio,
            int checkableShapeMode, Integer checkableSolidColor, int checkableStrokeColor, float checkableStrokeWidth, float checkableStrokeDash, float checkableStrokeDashGap, float checkableRadius, float checkableRadiusLT, float checkableRadiusLB, float checkableRadiusRT, float checkableRadiusRB, Integer checkableStartColor, Integer checkableCenterColor, Integer checkableEndColor, int checkableOrientation, int checkableGradientType, Float checkableRadialCenterX, Float checkableRadialCenterY, float checkableRadialRadius, float checkableWidth, float checkableHeight, float checkableMarginLeft, float checkableMarginTop, float checkableMarginRight, float checkableMarginBottom, float checkableRingThickness, float checkableRingThicknessRatio, float checkableRingInnerRadius, float checkableRingInnerRadiusRatio,
            int enabledShapeMode, Integer enabledSolidColor, int enabledStrokeColor, float enabledStrokeWidth, float enabledStrokeDash, float enabledStrokeDashGap, float enabledRadius, float enabledRadiusLT, float enabledRadiusLB, float enabledRadiusRT, float enabledRadiusRB, Integer enabledStartColor, Integer enabledCenterColor, Integer enabledEndColor, int enabledOrientation, int enabledGradientType, Float enabledRadialCenterX, Float enabledRadialCenterY, float enabledRadialRadius, float enabledWidth, float enabledHeight, float enabledMarginLeft, float enabledMarginTop, float enabledMarginRight, float enabledMarginBottom, float enabledRingThickness, float enabledRingThicknessRatio, float enabledRingInnerRadius, float enabledRingInnerRadiusRatio,
            int focusedShapeMode, Integer focusedSolidColor, int focusedStrokeColor, float focusedStrokeWidth, float focusedStrokeDash, float focusedStrokeDashGap, float focusedRadius, float focusedRadiusLT, float focusedRadiusLB, float focusedRadiusRT, float focusedRadiusRB, Integer focusedStartColor, Integer focusedCenterColor, Integer focusedEndColor, int focusedOrientation, int focusedGradientType, Float focusedRadialCenterX, Float focusedRadialCenterY, float focusedRadialRadius, float focusedWidth, float focusedHeight, float focusedMarginLeft, float focusedMarginTop, float focusedMarginRight, float focusedMarginBottom, float focusedRingThickness, float focusedRingThicknessRatio, float focusedRingInnerRadius, float focusedRingInnerRadiusRatio,
            int pressedShapeMode, Integer pressedSolidColor, int pressedStrokeColor, float pressedStrokeWidth, float pressedStrokeDash, float pressedStrokeDashGap, float pressedRadius, float pressedRadiusLT, float pressedRadiusLB, float pressedRadiusRT, float pressedRadiusRB, Integer pressedStartColor, Integer pressedCenterColor, Integer pressedEndColor, int pressedOrientation, int pressedGradientType, Float pressedRadialCenterX, Float pressedRadialCenterY, float pressedRadialRadius, float pressedWidth, float pressedHeight, float pressedMarginLeft, float pressedMarginTop, float pressedMarginRight, float pressedMarginBottom, float pressedRingThickness, float pressedRingThicknessRatio, float pressedRingInnerRadius, float pressedRingInnerRadiusRatio,
            int selectedShapeMode, Integer selectedSolidColor, int selectedStrokeColor, float selectedStrokeWidth, float selectedStrokeDash, float selectedStrokeDashGap, float selectedRadius, float selectedRadiusLT, float selectedRadiusLB, float selectedRadiusRT, float selectedRadiusRB, Integer selectedStartColor, Integer selectedCenterColor, Integer selectedEndColor, int selectedOrientation, int selectedGradientType, Float selectedRadialCenterX, Float selectedRadialCenterY, float selectedRadialRadius, float selectedWidth, float selectedHeight, float selectedMarginLeft, float selectedMarginTop, float selectedMarginRight, float selectedMarginBottom, float selectedRingThickness, float selectedRingThicknessRatio, float selectedRingInnerRadius, float selectedRingInnerRadiusRatio,
            Drawable drawable, Drawable drawableChecked, Drawable drawableCheckable, Drawable drawableEnabled, Drawable drawableFocused, Drawable drawablePressed, Drawable drawableSelected) {
        // Shapes are built for every state even when a given drawable will replace them.
        Drawable[] shapes = {
                shape(shapeMode, solidColor, strokeColor, strokeWidth, strokeDash, strokeDashGap, radius, radiusLT, radiusLB, radiusRT, radiusRB, startColor, centerColor, endColor, orientation, gradientType, radialCenterX, radialCenterY, radialRadius, width, height, marginLeft, marginTop, marginRight, marginBottom, ringThickness, ringThicknessRatio, ringInnerRadius, ringInnerRadiusRatio),
                shape(checkedShapeMode, checkedSolidColor, checkedStrokeColor, checkedStrokeWidth, checkedStrokeDash, checkedStrokeDashGap, checkedRadius, checkedRadiusLT, checkedRadiusLB, checkedRadiusRT, checkedRadiusRB, checkedStartColor, checkedCenterColor, checkedEndColor, checkedOrientation, checkedGradientType, checkedRadialCenterX, checkedRadialCenterY, checkedRadialRadius, checkedWidth, checkedHeight, checkedMarginLeft, checkedMarginTop, checkedMarginRight, checkedMarginBottom, checkedRingThickness, checkedRingThicknessRatio, checkedRingInnerRadius, checkedRingInnerRadiusRatio),
                shape(checkableShapeMode, checkableSolidColor, checkableStrokeColor, checkableStrokeWidth, checkableStrokeDash, checkableStrokeDashGap, checkableRadius, checkableRadiusLT, checkableRadiusLB, checkableRadiusRT, checkableRadiusRB, checkableStartColor, checkableCenterColor, checkableEndColor, checkableOrientation, checkableGradientType, checkableRadialCenterX, checkableRadialCenterY, checkableRadialRadius, checkableWidth, checkableHeight, checkableMarginLeft, checkableMarginTop, checkableMarginRight, checkableMarginBottom, checkableRingThickness, checkableRingThicknessRatio, checkableRingInnerRadius, checkableRingInnerRadiusRatio),
                shape(enabledShapeMode, enabledSolidColor, enabledStrokeColor, enabledStrokeWidth, enabledStrokeDash, enabledStrokeDashGap, enabledRadius, enabledRadiusLT, enabledRadiusLB, enabledRadiusRT, enabledRadiusRB, enabledStartColor, enabledCenterColor, enabledEndColor, enabledOrientation, enabledGradientType, enabledRadialCenterX, enabledRadialCenterY, enabledRadialRadius, enabledWidth, enabledHeight, enabledMarginLeft, enabledMarginTop, enabledMarginRight, enabledMarginBottom, enabledRingThickness, enabledRingThicknessRatio, enabledRingInnerRadius, enabledRingInnerRadiusRatio),
                shape(focusedShapeMode, focusedSolidColor, focusedStrokeColor, focusedStrokeWidth, focusedStrokeDash, focusedStrokeDashGap, focusedRadius, focusedRadiusLT, focusedRadiusLB, focusedRadiusRT, focusedRadiusRB, focusedStartColor, focusedCenterColor, focusedEndColor, focusedOrientation, focusedGradientType, focusedRadialCenterX, focusedRadialCenterY, focusedRadialRadius, focusedWidth, focusedHeight, focusedMarginLeft, focusedMarginTop, focusedMarginRight, focusedMarginBottom, focusedRingThickness, focusedRingThicknessRatio, focusedRingInnerRadius, focusedRingInnerRadiusRatio),
                shape(pressedShapeMode, pressedSolidColor, pressedStrokeColor, pressedStrokeWidth, pressedStrokeDash, pressedStrokeDashGap, pressedRadius, pressedRadiusLT, pressedRadiusLB, pressedRadiusRT, pressedRadiusRB, pressedStartColor, pressedCenterColor, pressedEndColor, pressedOrientation, pressedGradientType, pressedRadialCenterX, pressedRadialCenterY, pressedRadialRadius, pressedWidth, pressedHeight, pressedMarginLeft, pressedMarginTop, pressedMarginRight, pressedMarginBottom, pressedRingThickness, pressedRingThicknessRatio, pressedRingInnerRadius, pressedRingInnerRadiusRatio),
                shape(selectedShapeMode, selectedSolidColor, selectedStrokeColor, selectedStrokeWidth, selectedStrokeDash, selectedStrokeDashGap, selectedRadius, selectedRadiusLT, selectedRadiusLB, selectedRadiusRT, selectedRadiusRB, selectedStartColor, selectedCenterColor, selectedEndColor, selectedOrientation, selectedGradientType, selectedRadialCenterX, selectedRadialCenterY, selectedRadialRadius, selectedWidth, selectedHeight, selectedMarginLeft, selectedMarginTop, selectedMarginRight, selectedMarginBottom, selectedRingThickness, selectedRingThicknessRatio, selectedRingInnerRadius, selectedRingInnerRadiusRatio)};
        // A given drawable for a state takes precedence over the shape built for that state.
        Drawable[] given = {drawable, drawableChecked, drawableCheckable, drawableEnabled, drawableFocused, drawablePressed, drawableSelected};
        StateListDrawable list = new StateListDrawable();
        // Counts state entries actually added, which decides whether a StateListDrawable is needed
        // at all.
        int count = 0;
        // Specific states first; the normal drawable is the fallback, added last.
        for (int i : new int[]{6, 5, 4, 1, 3, 2}) {
            // StateListDrawable uses the first entry whose states match the view, so the loop
            // order sets priority: selected, pressed, focused, checked, enabled, checkable. An
            // enabled view with an enabled look therefore never reaches the checkable or normal
            // entries.
            Drawable d = given[i] != null ? given[i] : shapes[i];
            if (d != null) {
                // Each entry requires one state only, so it matches regardless of the view's other
                // states.
                list.addState(new int[]{STATES[i]}, d);
                count++;
            }
        }
        Drawable normal = given[0] != null ? given[0] : shapes[0];
        // Without state looks the normal look is set directly; if it is null as well, the view's
        // background is left untouched.
        if (count == 0) {
            if (normal != null) view.setBackground(normal);
            return;
        }
        // The empty state set matches anything, which is why it must come after all state entries.
        // If there is no normal look, a view matching no state draws nothing.
        if (normal != null) list.addState(new int[]{}, normal);
        view.setBackground(list);
    }

    /**
     * One GradientDrawable, or null when nothing is set for the state.
     */
    private static Drawable shape(int shapeMode, Integer solidColor, int strokeColor, float strokeWidth, float strokeDash,
                                  float strokeDashGap, float radius, float radiusLT, float radiusLB, float radiusRT, float radiusRB,
                                  Integer startColor, Integer centerColor, Integer endColor, int orientation, int gradientType,
                                  Float radialCenterX, Float radialCenterY, float radialRadius, float width, float height,
                                  float marginLeft, float marginTop, float marginRight, float marginBottom, float ringThickness,
                                  float ringThicknessRatio, float ringInnerRadius, float ringInnerRadiusRatio) {
        // A state counts as unset only when mode, solid colour, stroke width and both gradient end
        // colours are all empty. So a mode-0 shape with only a radius, size or margin still yields
        // null.
        if (shapeMode == 0 && solidColor == null && strokeWidth <= 0 && startColor == null && endColor == null) {
            return null;
        }
        GradientDrawable d = new GradientDrawable();
        // Mode is passed straight through as the GradientDrawable shape constant, so 0 gives a
        // rectangle.
        d.setShape(shapeMode);
        // A gradient wins over a solid colour; when either end colour is given, the solid colour
        // is ignored.
        if (startColor != null || endColor != null) {
            // A missing end colour becomes 0, which is fully transparent in ARGB.
            int start = startColor == null ? 0 : startColor;
            int end = endColor == null ? 0 : endColor;
            // A centre colour turns the two-stop gradient into three stops.
            d.setColors(centerColor == null ? new int[]{start, end} : new int[]{start, centerColor, end});
            d.setGradientType(gradientType);
            // floorMod keeps any integer inside the eight Orientation constants, e.g. 9 maps to 1
            // and -1 to 7.
            d.setOrientation(GradientDrawable.Orientation.values()[Math.floorMod(orientation, 8)]);
            // The centre is applied only when both coordinates are given; otherwise the drawable
            // keeps its default centre.
            if (radialCenterX != null && radialCenterY != null) d.setGradientCenter(radialCenterX, radialCenterY);
            // Radius is set only when positive, so an unset value of 0 keeps the drawable's
            // default.
            if (radialRadius > 0) d.setGradientRadius(radialRadius);
        } else if (solidColor != null) {
            d.setColor(solidColor);
        }
        // Stroke width is truncated to whole pixels, e.g. 1.5 becomes 1, and a width under 1 draws
        // no stroke at all.
        if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor, strokeDash, strokeDashGap);
        // Any positive corner radius switches to per-corner radii, and corners left at 0 become
        // square even if radius is set.
        if (radiusLT > 0 || radiusLB > 0 || radiusRT > 0 || radiusRB > 0) {
            // GradientDrawable reads the array as x/y pairs clockwise from the top-left: left-top,
            // right-top, right-bottom, left-bottom.
            d.setCornerRadii(new float[]{radiusLT, radiusLT, radiusRT, radiusRT, radiusRB, radiusRB, radiusLB, radiusLB});
        } else {
            // With no per-corner values the single radius applies to all corners; 0 gives square
            // corners.
            d.setCornerRadius(radius);
        }
        // Size becomes the drawable's intrinsic size; a dimension left at 0 is passed as 0.
        if (width > 0 || height > 0) d.setSize((int) width, (int) height);
        if (marginLeft > 0 || marginTop > 0 || marginRight > 0 || marginBottom > 0) {
            // Margins are truncated to whole pixels and applied by wrapping the shape in an
            // InsetDrawable, so the returned object is then not a GradientDrawable.
            return new InsetDrawable(d, (int) marginLeft, (int) marginTop, (int) marginRight, (int) marginBottom);
        }
        return d;
    }
}
