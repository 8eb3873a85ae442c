/*
 * Builds a fixed set of autofill content types once, in the static initializer, by passing hint
 * names to HintFactory.create. Only three results, for password, email address and phone number,
 * are stored in fields; every other call's result is dropped. The class holds no instance state.
 */
package unnamed;

import androidx.compose.ui.autofill.ContentType;

public final class AutofillHints {
    /**
     * Shared instance; the class keeps nothing per instance, so all instances would behave alike.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final ContentType emailAddressHint;
    public static final ContentType passwordHint;
    public static final ContentType phoneNumberHint;

    static {
        // Like most calls here, the returned ContentType is not kept, so any effect of this call
        // lies inside create.
        HintFactory.create("username");
        // Stored because it is one of the three hints read from outside this initializer.
        passwordHint = HintFactory.create("password");
        emailAddressHint = HintFactory.create("emailAddress");
        HintFactory.create("newUsername");
        HintFactory.create("newPassword");
        HintFactory.create("postalAddress");
        HintFactory.create("postalCode");
        HintFactory.create("creditCardNumber");
        HintFactory.create("creditCardSecurityCode");
        HintFactory.create("creditCardExpirationDate");
        HintFactory.create("creditCardExpirationMonth");
        HintFactory.create("creditCardExpirationYear");
        HintFactory.create("creditCardExpirationDay");
        HintFactory.create("addressCountry");
        HintFactory.create("addressRegion");
        HintFactory.create("addressLocality");
        HintFactory.create("streetAddress");
        HintFactory.create("extendedAddress");
        HintFactory.create("extendedPostalCode");
        HintFactory.create("personName");
        HintFactory.create("personGivenName");
        HintFactory.create("personFamilyName");
        HintFactory.create("personMiddleName");
        HintFactory.create("personMiddleInitial");
        HintFactory.create("personNamePrefix");
        HintFactory.create("personNameSuffix");
        // Only the plain phone number hint is kept; the device, country code and national variants
        // below are created and dropped.
        phoneNumberHint = HintFactory.create("phoneNumber");
        HintFactory.create("phoneNumberDevice");
        HintFactory.create("phoneCountryCode");
        HintFactory.create("phoneNational");
        HintFactory.create("gender");
        HintFactory.create("birthDateFull");
        HintFactory.create("birthDateDay");
        HintFactory.create("birthDateMonth");
        HintFactory.create("birthDateYear");
        HintFactory.create("smsOTPCode");
    }
}
