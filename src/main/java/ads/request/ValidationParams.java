package ads.request;

/**
 * One element of RequestConfig's validation list.
 */
public class ValidationParams {
}
