/*
 * Stand-in for Firebase's token result (tokens.TokenResult): the push token.
 */
package tokens;

public final class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
