/*
 * Holds one constant path segment, with leading and trailing slashes.
 */
package network;

/**
 * Paths of the plugin server under CalmeTra.serverUrl.
 */
public class ApiPaths {
    public static final String defaultPath = "/ECommerceWeb/Zaltevex/api/";
}
