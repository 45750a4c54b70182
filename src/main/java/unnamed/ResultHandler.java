package unnamed;

/**
 * Forwards an Account event to its ResultRequest: a null account is reported as
 * ErrorCode2.NULL_RESULT, and anything else as success.
 */
class ResultHandler implements EventListener2<Account> {
	
	final ResultRequest owner;
	
	ResultHandler(ResultRequest owner) {
		this.owner = owner;
	}
	
	@Override
	public void onEvent(Account result) {
		if (result == null) {
			owner.notifyError(ErrorCode2.NULL_RESULT);
		} else {
			owner.notifySuccess(result);
		}
	}

}
