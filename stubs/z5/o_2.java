/*
 * Stand-in for the Facebook SDK's FacebookException (scrambled name z5.o_2).
 */
package z5;

public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
