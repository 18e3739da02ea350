/*
 * Polynomials over a GaloisField, stored with the highest-degree coefficient first. The
 * constructor drops leading zeros so that coefficients[0] is non-zero unless the polynomial is the
 * constant 0, a rule isZero depends on. add XORs the right-aligned coefficients, and toString
 * writes each coefficient as a power of the field's generator.
 */
package app.gf;

 public final class GaloisPoly
{
	public final GaloisField field;
	public final int[] coefficients;

	 /**
	  * Throws on an empty array. When there is no leading zero the caller's array is kept as is,
	  * so later writes to that array change this polynomial.
	  */
	 public GaloisPoly(GaloisField field, int[] coefficients) {
		int firstNonZero;
		if (coefficients.length == 0) {
			 throw new IllegalArgumentException();
		} else {
			 this.field = field;
			 int coefficientsLength = coefficients.length;
			 // Example: {0, 0, 3, 1} becomes {3, 1}, and an all-zero array such as {0, 0} becomes
			 // {0}.
			 if (coefficientsLength > 1 && coefficients[0] == 0) {
				 // Leading term must be non-zero for anything except the constant polynomial "0"
				 firstNonZero = 1;
				 while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
					 firstNonZero++;
				 }
				 if (firstNonZero == coefficientsLength) {
					 this.coefficients = new int[]{0};
				 } else {
					 this.coefficients = new int[coefficientsLength - firstNonZero];
					 System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
				 }
			 } else {
				 this.coefficients = coefficients;
			 }
		}
	}

	 public final GaloisPoly add(GaloisPoly other) {
		 int[] largerCoefficients;
		 int[] smallerCoefficients;
		if (!this.field.equals(other.field)) {
			 throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
		 } else if (isZero()) {
			 return other;
		 } else if (other.isZero()) {
			 return this;
		 } else {
			 largerCoefficients = this.coefficients;
			 smallerCoefficients = other.coefficients;
			 // On equal lengths the operands are swapped, which changes nothing because XOR is
			 // symmetric.
			 if (largerCoefficients.length <= smallerCoefficients.length) {
				 // swap smaller, larger
				 largerCoefficients = other.coefficients;
				 smallerCoefficients = this.coefficients;
			 }
			 int[] sumDiff = new int[largerCoefficients.length];
			 // The arrays are right-aligned because the last entry is the constant term: {1, 2, 3}
			 // + {5, 6} copies 1, then computes 2^5=7 and 3^6=5, giving {1, 7, 5}.
			 int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
			 System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

			 for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
				 sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
			 }

			 // Going through the constructor strips leading terms that cancel out, so {4, 1} + {4,
			 // 2} gives {3}.
			 return new GaloisPoly(this.field, sumDiff);
		 }
	 }

	 /**
	  * Checking only the first entry is enough, given the constructor's leading-zero rule.
	  */
	 public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    @Override
	public final String toString() {
		StringBuilder result;
		int coefficient;
		if (isZero()) {
			 return "0";
		 } else {
			result = new StringBuilder(8 * (this.coefficients.length - 1));
			// degree starts one above the highest degree and is decremented before each use; zero
			// coefficients are skipped.
			int degree = this.coefficients.length;

			while(true) {
				while(true) {
					while(true) {
						do {
							if (--degree < 0) {
								return result.toString();
							}

							coefficient = this.coefficients[this.coefficients.length - 1 - degree];
						} while(coefficient == 0);

						if (coefficient < 0) {
							result.append(degree == this.coefficients.length - 1 ? "-" : " - ");
							coefficient = -coefficient;
						} else if (result.length() > 0) {
							result.append(" + ");
						}

						// The coefficient is written as a power of a, except for an implied 1 on a
						// non-constant term. Example in FIELD_16: {1, 2, 3} prints "x^2 + ax +
						// a^4", since log 2 is 1 and log 3 is 4.
						if (degree == 0 || coefficient != 1) {
							if (coefficient == 0) {
								throw new IllegalArgumentException();
							}

							int alphaPower = this.field.logTable[coefficient];
							if (alphaPower == 0) {
								result.append('1');
							} else if (alphaPower == 1) {
								result.append('a');
							} else {
								result.append("a^");
								result.append(alphaPower);
							}
						}

						if (degree != 0) {
							if (degree == 1) {
								result.append('x');
							} else {
								result.append("x^");
								result.append(degree);
							}
						}
					}
				}
			}
		}

	}
}
