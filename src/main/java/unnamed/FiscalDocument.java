/*
 * Immutable record of a fiscal submission's outcome whose constructor rejects field combinations
 * that do not fit its status. Status and updatedAt must be non-null; each status ordinal then
 * fixes which of authorityReference, documentNumber and errorCode may be set, and documentUrl is
 * allowed only for ISSUED. Equality, hashing and text cover all seven fields.
 */
package unnamed;

import java.time.Instant;

public final class FiscalDocument {
    public final FiscalSubmissionRequest submission;
    public final FiscalDocumentStatus status;
    public final String authorityReference;
    public final String documentNumber;
    public final String documentUrl;
    public final String errorCode;
    public final Instant updatedAt;

    public FiscalDocument(FiscalSubmissionRequest submission, FiscalDocumentStatus status, String authorityReference, String documentNumber, String documentUrl, String errorCode, Instant updatedAt) {
        // getClass() on status and updatedAt throws NullPointerException for null; the other
        // references are stored unchecked.
        status.getClass();
        updatedAt.getClass();
        this.submission = submission;
        this.status = status;
        this.authorityReference = authorityReference;
        this.documentNumber = documentNumber;
        this.documentUrl = documentUrl;
        this.errorCode = errorCode;
        this.updatedAt = updatedAt;
        // Rules are keyed on the enum's declaration position, so reordering FiscalDocumentStatus
        // constants changes which rule applies to which status.
        switch (status.ordinal()) {
            default: {
                // Any status past the first three positions is rejected outright.
                Preconditions2.unexpectedBranch();
                throw null;
            }
            case 2: {
                // Ordinal 2: a non-blank errorCode is required and neither authority field may be
                // set, e.g. errorCode "E1" with both references null passes.
                if (errorCode == null || StringChecks.isBlank(errorCode) || authorityReference != null || documentNumber != null) {
                    Preconditions2.failRequirement("Failed requirement.");
                    throw null;
                }
                break;
            }
            case 1: {
                // Ordinal 1: authorityReference and documentNumber must both be non-null and not
                // blank, and errorCode must stay null.
                if (authorityReference == null || StringChecks.isBlank(authorityReference) || documentNumber == null || StringChecks.isBlank(documentNumber) || errorCode != null) {
                    Preconditions2.failRequirement("Failed requirement.");
                    throw null;
                }
                break;
            }
            case 0: {
                // Ordinal 0 accepts only the case where all three optional codes are null.
                if (authorityReference == null && documentNumber == null && errorCode == null) break;
                Preconditions2.failRequirement("Failed requirement.");
                throw null;
            }
        }
        // Runs after the switch, so a URL is refused for every status other than ISSUED even when
        // that status's own rule passed.
        if (documentUrl != null && status != FiscalDocumentStatus.ISSUED) {
            Preconditions2.failRequirement("fiscal_url_without_document");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FiscalDocument)) {
            return false;
        }
        // submission is compared with equals, status by reference, and the nullable strings and
        // the timestamp through DeviceIdentity.areEqual.
        if (!this.submission.equals(((FiscalDocument)object).submission)) {
            return false;
        }
        if (this.status != ((FiscalDocument)object).status) {
            return false;
        }
        if (!DeviceIdentity.areEqual(this.authorityReference, ((FiscalDocument)object).authorityReference)) {
            return false;
        }
        if (!DeviceIdentity.areEqual(this.documentNumber, ((FiscalDocument)object).documentNumber)) {
            return false;
        }
        if (!DeviceIdentity.areEqual(this.documentUrl, ((FiscalDocument)object).documentUrl)) {
            return false;
        }
        if (!DeviceIdentity.areEqual(this.errorCode, ((FiscalDocument)object).errorCode)) {
            return false;
        }
        return DeviceIdentity.areEqual(this.updatedAt, ((FiscalDocument)object).updatedAt);
    }

    @Override
    public final int hashCode() {
        int submissionHash = this.submission.hashCode() * 31;
        int statusHash = this.status.hashCode();
        String authorityReference = this.authorityReference;
        // An absent string contributes 0 to the hash.
        int authorityReferenceHash = authorityReference == null ? 0 : authorityReference.hashCode();
        String documentNumber = this.documentNumber;
        int documentNumberHash = documentNumber == null ? 0 : documentNumber.hashCode();
        String documentUrl = this.documentUrl;
        int documentUrlHash = documentUrl == null ? 0 : documentUrl.hashCode();
        String errorCode = this.errorCode;
        // Folds the fields in declaration order with multiplier 31:
        // ((((((submission*31+status)*31+authority)*31+number)*31+url)*31+error)*31+updatedAt,
        // wrapping on int overflow.
        return this.updatedAt.hashCode() + ((documentUrlHash + ((documentNumberHash + ((authorityReferenceHash + ((statusHash + submissionHash) * 31)) * 31)) * 31)) * 31 + (errorCode != null ? errorCode.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FiscalDocument(submission=");
        stringBuilder.append(this.submission);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", authorityReference=");
        // The labels passed keep the printed fields in constructor order.
        FieldPrinter.appendAll(stringBuilder, this.authorityReference, ", documentNumber=", this.documentNumber, ", documentUrl=");
        FieldPrinter.appendAll(stringBuilder, this.documentUrl, ", errorCode=", this.errorCode, ", updatedAt=");
        stringBuilder.append(this.updatedAt);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
