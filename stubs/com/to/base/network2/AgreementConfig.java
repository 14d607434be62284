/* Stand-in for the "to" SDK's agreement config (not the real SDK): the privacy and user agreement URLs. */
package com.to.base.network2;

public class AgreementConfig {

    private final String privacyUrl;
    private final String userAgreementUrl;

    public AgreementConfig(String privacyUrl, String userAgreementUrl) {
        this.privacyUrl = privacyUrl;
        this.userAgreementUrl = userAgreementUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }
}
