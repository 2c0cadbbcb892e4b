/*
 * Unchecked exception that carries a string code and a details object of any type beside its
 * message.
 */
package unnamed;

public final class ServiceException extends RuntimeException {

    public final String code;
    public final Object details;

    public ServiceException(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
