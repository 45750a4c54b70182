package unnamed;

 /**
  * Callback pair, one for a response with its errors and one for a failure with its body.
  */
 public interface ResponseListener {

    void onResponse(RequestContext context, CloudClientError result, ServiceError httpResult);

    void onFailure(RequestContext context, HttpBody entity);

 }
