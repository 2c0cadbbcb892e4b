/*
 * Immutable holder for a method call's name, an integer code and an arguments object of any type.
 */
package unnamed;

public final class CallRequest {

    public final String methodName;
    public final int code;
    public final Object arguments;

    public CallRequest(String methodName, int code, Object arguments) {
        this.methodName = methodName;
        this.code = code;
        this.arguments = arguments;
    }
}
