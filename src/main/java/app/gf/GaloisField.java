/*
 * Finite-field arithmetic for fields whose size is a power of two. The constructor fills an
 * exponent table by repeated doubling, reduced by the given primitive value, and inverts it into a
 * log table. multiply then adds logs to multiply elements. The preset instances cover several
 * sizes, and each field owns a zero polynomial built with GaloisPoly.
 */
package app.gf;

public final class GaloisField
{
	public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
	public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
	public static final GaloisField FIELD_256 = new GaloisField(285, 256, 0);
	public static final GaloisField FIELD_256_QR = new GaloisField(301, 256, 1);
	public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
	public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
	public final int[] expTable;
	public final int[] logTable;
	public final GaloisPoly zero;
	public final int size;
	public final int generatorBase;
	public final int primitive;

	public GaloisField(int primitive, int size, int generatorBase)
	{
		this.primitive = primitive;
		this.size = size;
		this.generatorBase = generatorBase;
		this.expTable = new int[size];
		this.logTable = new int[size];
		int x = 1;

		int i;
		// Each step doubles x; once x reaches size it is reduced by XOR with primitive and masked
		// to the field's bits. For FIELD_16 this gives 1, 2, 4, 8, and then 16 becomes 3.
		for(i = 0; i < size; ++i) {
			this.expTable[i] = x;
			x <<= 1;
			if (x >= size) {
				x ^= primitive;
				x &= size - 1;
			}
		}

		// Stops before size-1 because multiply takes exponents mod size-1; logTable[0] is never
		// set, and multiply never reads it because zero is handled first.
		for(i = 0; i < size - 1; ++i) {
			this.logTable[this.expTable[i]] = i;
		}

		this.zero = new GaloisPoly(this, new int[]{0});
		// built only for its argument check; the result is not kept
		new GaloisPoly(this, new int[]{1});
	}

	public final int multiply(int a, int b) {
		if (a != 0 && b != 0) {

			// Example in FIELD_16: multiply(2, 8) adds logs 1 and 3 to get 4, and expTable[4] is
			// 3.
			int sum = (expTable[(logTable[a] + logTable[b]) % (size - 1)]);
			return sum;
		} else {
			return 0;
		}
	}

	@Override
	public final String toString() {
		return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
	}
}
