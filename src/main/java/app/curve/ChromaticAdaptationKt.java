/*
 * Re-targets a color whose model matches ColorModel.XYZ to the D65 white point using the Bradford
 * matrix; any other color, or one already at D65, comes back as the same object.
 * buildAdaptationMatrix moves both white points into the adaptation space with transformInPlace,
 * scales by their per-axis ratio, and maps back with the inverse matrix. adaptColor then folds
 * that matrix into the color's own matrix with multiply3x3. All matrices are float[9] in
 * column-major order, so m[3] is row 0, column 1.
 */
package app.curve;

import util.Preconditions;
import util.ViewUtils;

/**
 * Chromatic adaptation.
 */
public final class ChromaticAdaptationKt {

    public static Color adaptColor(Color color) {
        WhitePoint target = ViewUtils.D65;
        Adaptation adaptation = Adaptation.BRADFORD;
        Preconditions.checkNotNullParameter("<this>", color);
        long xyz = ColorModel.XYZ;

        if (ColorModel.matches(color.model, xyz)) {
            RgbColor rgbColor = (RgbColor) color;
            // Whites within tolerance skip the rebuild and return the input unchanged.
            if (!isSameWhitePoint(rgbColor.whitePoint, target)) {
                float[] fromNative = target.components();
                float[] toNative = rgbColor.whitePoint.components();
                // The color's current white is the source and D65 is the destination, despite the
                // local names.
                float[] adaptationMatrix = buildAdaptationMatrix(adaptation.matrix, toNative, fromNative);
                // The adaptation is applied after the color's own matrix, so the result converts
                // first and then adapts.
                float[] multipliedMatrix = multiply3x3(adaptationMatrix, rgbColor.matrix);

                int id = -1;
                return new RgbColor(rgbColor.name, rgbColor.gammaFn, target,
                        multipliedMatrix, rgbColor.min, rgbColor.max, rgbColor.scale, rgbColor.offset,
                        rgbColor.flags,
                        id
                );
            }
        }
        return color;
    }

    public static final float[] buildAdaptationMatrix(float[] matrix, float[] sourceWhite, float[] destinationWhite) {
        Preconditions.checkNotNullParameter("matrix", matrix);
        // Both white vectors are overwritten in place, so the arrays passed in hold transformed
        // values after this call.
        transformInPlace(matrix, sourceWhite);
        transformInPlace(matrix, destinationWhite);
        // Per-axis ratio of destination to source white. For example, {1.0, 1.0, 0.9} over {1.0,
        // 1.0, 1.0} gives {1.0, 1.0, 0.9}, which scales only the third axis.
        float[] mulDiagonal = multiplyDiagonal(new float[]{
                destinationWhite[0] / sourceWhite[0], destinationWhite[1] / sourceWhite[1],
                destinationWhite[2] / sourceWhite[2]}, matrix);
        // Computes inverse(M) × diag(ratio) × M: into the adaptation space, scale, and back out.
        return multiply3x3(invert3x3(matrix), mulDiagonal);
    }

    public static final boolean isSameWhitePoint(WhitePoint whitePoint, WhitePoint other) {
        Preconditions.checkNotNullParameter("a", whitePoint);
        Preconditions.checkNotNullParameter("b", other);
        // An identical reference returns true at once; otherwise x and y must each differ by less
        // than 0.001. A difference of 0.0005 in x counts as the same white.
        return (whitePoint == other) || Math.abs(whitePoint.x - other.x) < 1e-3f && Math.abs(whitePoint.y - other.y) < 1e-3f;
    }

    // Inverse of a 3x3 column-major matrix
    public static final float[] invert3x3(float[] m) {
        Preconditions.checkNotNullParameter("m", m);
        // Unpacks into row/column names: the first digit is the row and the second the column,
        // read from column-major slots.
        float m00 = m[0], m01 = m[3], m02 = m[6], m10 = m[1], m11 = m[4], m12 = m[7], m20 = m[2], m21 = m[5], m22 = m[8];
        float minor00 = (m11 * m22) - (m12 * m21);
        float minor01 = (m12 * m20) - (m10 * m22);
        float minor02 = (m10 * m21) - (m11 * m20);
        // Cofactor expansion along the first row. A zero determinant is not checked, so the
        // divisions below yield infinite or NaN entries rather than an exception.
        float determinant = (m02 * minor02) + ((m01 * minor01) + (m00 * minor00));
        float[] inverse = new float[m.length];
        // Each entry is a cofactor over the determinant, stored transposed (the adjugate) in
        // column-major order.
        inverse[0] = minor00 / determinant;
        inverse[1] = minor01 / determinant;
        inverse[2] = minor02 / determinant;
        inverse[3] = ((m02 * m21) - (m01 * m22)) / determinant;
        inverse[4] = ((m22 * m00) - (m02 * m20)) / determinant;
        inverse[5] = ((m20 * m01) - (m21 * m00)) / determinant;
        inverse[6] = ((m01 * m12) - (m02 * m11)) / determinant;
        inverse[7] = ((m02 * m10) - (m12 * m00)) / determinant;
        inverse[8] = ((m00 * m11) - (m01 * m10)) / determinant;
        return inverse;
    }

    public static final float[] multiply3x3(float[] lhs, float[] rhs) {
        Preconditions.checkNotNullParameter("lhs", lhs);
        Preconditions.checkNotNullParameter("rhs", rhs);
        float[] output = new float[9];
        // output[c*3+r] is row r of lhs dotted with column c of rhs, so lhs is applied after rhs.
        // An identity lhs returns a copy of rhs.
        output[0] = (lhs[3] * rhs[1]) + (lhs[0] * rhs[0]) + (lhs[6] * rhs[2]);
        output[1] = (lhs[4] * rhs[1]) + (lhs[1] * rhs[0]) + (lhs[7] * rhs[2]);
        output[2] = (lhs[5] * rhs[1]) + (lhs[2] * rhs[0]) + (lhs[8] * rhs[2]);
        output[3] = (lhs[3] * rhs[4]) + (lhs[0] * rhs[3]) + (lhs[6] * rhs[5]);
        output[4] = (lhs[4] * rhs[4]) + (lhs[1] * rhs[3]) + (lhs[7] * rhs[5]);
        output[5] = (lhs[5] * rhs[4]) + (lhs[2] * rhs[3]) + (lhs[8] * rhs[5]);
        output[6] = (lhs[3] * rhs[7]) + (lhs[0] * rhs[6]) + (lhs[6] * rhs[8]);
        output[7] = (lhs[4] * rhs[7]) + (lhs[1] * rhs[6]) + (lhs[7] * rhs[8]);
        output[8] = (lhs[5] * rhs[7]) + (lhs[2] * rhs[6]) + (lhs[8] * rhs[8]);
        return output;
    }

    public static final float[] multiplyDiagonal(float[] diagonal, float[] rhs) {
        Preconditions.checkNotNullParameter("rhs", rhs);
        float[] resultArr = new float[9];
        // Equals diag(diagonal) × rhs: slot i scales by diagonal[i % 3], so each row of rhs is
        // scaled. With diagonal {2,1,1}, only slots 0, 3 and 6 double.
        resultArr[0] = diagonal[0] * rhs[0];
        resultArr[1] = diagonal[1] * rhs[1];
        resultArr[2] = diagonal[2] * rhs[2];
        resultArr[3] = diagonal[0] * rhs[3];
        resultArr[4] = diagonal[1] * rhs[4];
        resultArr[5] = diagonal[2] * rhs[5];
        resultArr[6] = diagonal[0] * rhs[6];

        resultArr[7] = diagonal[1] * rhs[7];
        resultArr[8] = diagonal[2] * rhs[8];
        return resultArr;
    }

    public static final float transformX(float x, float y, float z, float[] lhs) {
        Preconditions.checkNotNullParameter("lhs", lhs);
        // transformX, transformY and transformZ each return one component of lhs × (x, y, z),
        // using the same column-major indexing.
        return (lhs[3] * y) + (lhs[0] * x) + (lhs[6] * z);
    }

    public static final float transformY(float x, float y, float z, float[] lhs) {
        Preconditions.checkNotNullParameter("lhs", lhs);
        return (lhs[4] * y) + (lhs[1] * x) + (lhs[7] * z);
    }

    public static final float transformZ(float x, float y, float z, float[] lhs) {
        Preconditions.checkNotNullParameter("lhs", lhs);
        return (lhs[5] * y) + (lhs[2] * x) + (lhs[8] * z);
    }

    public static final void transformInPlace(float[] lhs, float[] vector) {
        Preconditions.checkNotNullParameter("lhs", lhs);
        // The originals are copied first because vector[0] is overwritten before vector[1] and
        // vector[2] still need the old x.
        float x = vector[0];
        float y = vector[1];
        float z = vector[2];
        vector[0] = (lhs[3] * y) + (lhs[0] * x) + (lhs[6] * z);
        vector[1] = (lhs[4] * y) + (lhs[1] * x) + (lhs[7] * z);
        vector[2] = (lhs[5] * y) + (lhs[2] * x) + (lhs[8] * z);
    }

}
