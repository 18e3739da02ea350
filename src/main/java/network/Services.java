package network;

/**
 * Where a ServiceClient gets its service objects from.
 */
public final class Services {

    private Services() {
    }

    public interface Factory {
        <T> T create(Class<T> service);
    }
}
