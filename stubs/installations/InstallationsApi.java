/*
 * Stand-in for the component key under which Firebase registers its installations service.
 */
package installations;

public interface InstallationsApi {
}
