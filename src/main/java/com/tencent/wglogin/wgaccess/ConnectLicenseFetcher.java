/*
 * Obtains a connect license (CTT ticket and session key) along one of three paths chosen in
 * fetch(). It requests the ticket when already authorized, or authenticates with a held SSO
 * license and then requests it, or reports NO_AUTH to the listener. fetchBlocking posts a
 * ConnectLicenseTask to the main looper and parks the calling thread until a callback wakes it,
 * then returns the license or null. Reported access errors leave that thread parked until
 * onSsoLicense or onResume continues the chain.
 */
package com.tencent.wglogin.wgaccess;

import android.os.Handler;
import android.os.Looper;

import com.tencent.wglogin.connect.ConnectLicense;
import com.tencent.wglogin.datastruct.AuthType;
import com.tencent.wglogin.datastruct.ResultCode;
import com.tencent.wglogin.datastruct.SsoLicense;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthListener;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.Logger3;

class ConnectLicenseFetcher implements ResumeListener,WGAuthListener,WGAuthManager.CTTListener {
    private WGAuthManager authManager;

    private static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("WGAccess", "ConnectLicenseFetcher");

    private ConnectLicense connectLicense;
    private Handler handler = new Handler(Looper.getMainLooper());
    LicenseCallback listener;
    /**
     * Set only by notifyAccessError; onSsoLicense and onResume act only while it is true and clear
     * it first, so each reported error is answered at most once.
     */
    private boolean fetching;
    private SsoLicense ssoLicense;

    public ConnectLicenseFetcher( LicenseCallback listener,  WGAuthManager authManager) {
        this.listener = listener;
        this.authManager = authManager;
    }

    final void fetch() {
        if (getAuthManager().isAuthorized()) {
            fetchFromCtt();
        } else if (ssoLicense != null) {
            fetchFromSso();
        } else {
            fetchFromNoAuth();
        }
    }

    private void fetchFromCtt() {
        logger.debug("ConnectLicenseFetcher: fetchFromCT");
        getAuthManager().requestCTT( this);
    }
    private void fetchFromNoAuth() {
        logger.debug("ConnectLicenseFetcher: fetchFromNoAuth");
        notifyAccessError(AuthProvider.AuthError.NO_AUTH);
    }


    private void fetchFromSso() {
        logger.debug("ConnectLicenseFetcher: fetchFromSso");
        getAuthManager().startAuth(ssoLicense, this);
    }

    private WGAuthManager getAuthManager() {
        return authManager;
    }

    private void awaitResult() {
        synchronized (this) {
            try {
                wait();
            } catch (InterruptedException e) {
                logger.error("ConnectLicenseFetcher being interrupted");
            }
        }
    }

    private void wakeWaiters() {
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Clears the last result so failure paths, which wake the waiter without setting
     * connectLicense, return null. The caller must not be the main thread, since the posted task
     * needs the main looper while this thread waits.
     */
    ConnectLicense fetchBlocking() {
        connectLicense = null;
        handler.post( new ConnectLicenseTask(this));
        awaitResult();
        return connectLicense;
    }

    /**
     * Does not wake the waiter: the blocked fetchBlocking caller stays parked until the listener's
     * answer arrives through onSsoLicense or onResume.
     */
    private void notifyAccessError(AuthProvider.AuthError err) {
        fetching = true;
        listener.onAccessError(err);
    }

	public void onSsoLicense(SsoLicense license) {
		if (!fetching) {
            return;
        }

        fetching = false;
        logger.debug("ConnectLicenseFetcher: authWithSsoLicense: " + license);
        if (license != null) {
            ssoLicense = license;
            fetchFromSso();
        }else {
        	wakeWaiters();
        }		
	}	
	
    @Override
    public void onResume() {
        if (!fetching) {
            return;
        }
        fetching = false;
        logger.debug("ConnectLicenseFetcher: notifyAuthAlreadyCreated");
        fetchFromCtt();
    }

	@Override
	public void onAuthSuccess(AuthInfo2 info) {
		logger.info("ConnectLicenseFetcher: wgauth success succeed");
		ssoLicense = null;
		fetchFromCtt();
	}

	@Override
	public void onAuthError(AuthType type, ResultCode code) {
		logger.error("ConnectLicenseFetcher: wgauth error: " + code);
		// A network error releases the waiter with no license; any other code drops the SSO
		// license, so the next fetch will not reuse it, and reports INVALID.
		if(code == ResultCode.NET_ERROR){
			wakeWaiters();			
		}else{
			ssoLicense = null;
			notifyAccessError(AuthProvider.AuthError.INVALID);
		}
	}


	@Override
	public void onSuccess(String cttTicket, String sessionkey, int serial) {
		logger.info("request ctt succeed");
		connectLicense = new ConnectLicense();
		connectLicense.cttTicket = cttTicket;
		connectLicense.sessionKey = sessionkey;
		connectLicense.appId = getAuthManager().getAppId();
		connectLicense.userId = getAuthManager().getUserId();
		// The license is stored before waking, so fetchBlocking returns it even though the
		// listener is told afterwards.
		wakeWaiters();
		listener.onLicense(connectLicense);
	}

	@Override
	public void onError(ResultCode code) {
		logger.error("request ctt error: " + code);
		if (code == ResultCode.WG_TOKEN_INVALID) {
			notifyAccessError(AuthProvider.AuthError.INVALID);
		}else{
			wakeWaiters();
		}
	}

    public void setSsoLicense(SsoLicense ssoLicense) {
        this.ssoLicense = ssoLicense;
    }

}
