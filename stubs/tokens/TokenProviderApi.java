/*
 * Stand-in for the component key under which Firebase registers its token provider.
 */
package tokens;

public interface TokenProviderApi {
}
