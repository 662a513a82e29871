/*
 * Models the states of a flow as value types, each exposing a string cancel tag. States with
 * payloads compare and hash by their fields, while Connected.Default, Exit and Loading are single
 * instances that equal any object of their own class. The tag depends on the state: Error returns
 * its early-exit cause, ConnectExternalUrl embeds its own description, the UI-update states and
 * both Connected variants use fixed strings, and Exit and Loading build theirs from their
 * toString.
 */
package com.lanlevan.lanlevan.pelmedor.state;

import android.webkit.WebView;

import com.lanlevan.lanlevan.pelmedor.models.ConnectionHeader;
import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import errors.ErrorContent;

import java.util.Objects;

import webflow.JsEvents;
import webflow.UiDto;

public interface AutomatedPasswordState {
    /**
     * Several implementations return a fixed string, so equal tags do not imply equal states: two
     * UpdateUI objects with different payloads both return cancel.UpdateUI.
     */
    String getCancelTag();

    final class Error implements AutomatedPasswordState {
        /**
         * Returned as the cancel tag, so two errors with the same cause share a tag even when
         * their content differs.
         */
        public final String earlyExitCause;
        public final ErrorContent errorContent;

        static {
            // Loads ErrorContent's companion together with this class.
            ErrorContent.Companion companion = ErrorContent.Companion;
        }

        public Error(String earlyExitCause, ErrorContent errorContent) {
            this.earlyExitCause = earlyExitCause;
            this.errorContent = errorContent;
        }

        @Override
        public final String getCancelTag() {
            return earlyExitCause;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Objects.equals(earlyExitCause, other.earlyExitCause)) {
                return false;
            }
            if (!Objects.equals(errorContent, other.errorContent)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // earlyExitCause must be non-null to hash, while a null errorContent adds 0; the
            // result is the cause's hash times 31 plus the content's hash.
            int result = earlyExitCause.hashCode() * 31;
            return result + (errorContent == null ? 0 : errorContent.hashCode());
        }

        @Override
        public final String toString() {
            return "Error(earlyExitCause=" + earlyExitCause + ", errorContent=" + errorContent + ")";
        }
    }

    final class ConnectExternalUrl implements AutomatedPasswordState {
        public final String url;
        public final String cancelTag;

        public ConnectExternalUrl(String url) {
            this.url = url;
            // Runs after url is assigned, so toString already includes it: a url of u gives the
            // tag cancel.ConnectExternalUrl(url=u). Swapping the two assignments would embed
            // url=null.
            cancelTag = "cancel." + this;
        }

        @Override
        public final String toString() {
            return "ConnectExternalUrl(url=" + url + ")";
        }

        @Override
        public final String getCancelTag() {
            return cancelTag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConnectExternalUrl)) {
                return false;
            }
            // cancelTag is left out of equals and hashCode because it is derived from url alone.
            ConnectExternalUrl other = (ConnectExternalUrl) o;
            if (!Objects.equals(url, other.url)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return url.hashCode();
        }
    }

    final class UpdateUI implements AutomatedPasswordState {
        public final UiDto uiDto;
        public final WebView webView;
        public final String cancelTag;

        public UpdateUI(UiDto uiDto, WebView webView) {
            this.uiDto = uiDto;
            this.webView = webView;
            // Fixed tag shared by every UpdateUI, whatever its payload.
            cancelTag = "cancel.UpdateUI";
        }

        @Override
        public final String getCancelTag() {
            return cancelTag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UpdateUI)) {
                return false;
            }
            UpdateUI other = (UpdateUI) o;
            if (!Objects.equals(uiDto, other.uiDto)) {
                return false;
            }
            if (!Objects.equals(webView, other.webView)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = uiDto.hashCode() * 31;
            // A null webView adds 0, but uiDto must be non-null to hash.
            return result + (webView == null ? 0 : webView.hashCode());
        }

        @Override
        public final String toString() {
            return "UpdateUI(uiDto=" + uiDto + ", webView=" + webView + ")";
        }
    }

    final class NewUpdateUI implements AutomatedPasswordState {
        public final JsEvents.Ui jsUi;
        public final WebView webView;
        public final String cancelTag;

        public NewUpdateUI(JsEvents.Ui jsUi, WebView webView) {
            this.jsUi = jsUi;
            this.webView = webView;
            // Fixed tag, distinct from UpdateUI's, shared by every NewUpdateUI.
            cancelTag = "cancel.NewUpdateUI";
        }

        @Override
        public final String getCancelTag() {
            return cancelTag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NewUpdateUI)) {
                return false;
            }
            NewUpdateUI other = (NewUpdateUI) o;
            if (!Objects.equals(jsUi, other.jsUi)) {
                return false;
            }
            if (!Objects.equals(webView, other.webView)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = jsUi.hashCode() * 31;
            // Both jsUi and webView must be non-null to hash here, whereas UpdateUI hashes a null
            // webView as 0.
            return webView.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "NewUpdateUI(jsUi=" + jsUi + ", webView=" + webView + ")";
        }
    }

    interface Connected extends AutomatedPasswordState {
        final class Default implements Connected {
            /**
             * Default keeps an implicit public constructor, but equals accepts any Default, so
             * extra instances still compare equal to INSTANCE.
             */
            public static final Default INSTANCE = new Default();

            @Override
            public final String getCancelTag() {
                // Same tag as ScanNowScanLater, so both Connected variants share one tag.
                return "cancel.Connected";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Default)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A fixed constant keeps hashCode consistent with equals, since every Default is
                // equal to every other.
                return 62514015;
            }

            @Override
            public final String toString() {
                return "Default";
            }
        }

        final class ScanNowScanLater implements Connected {
            public final PelmedorProvider provider;
            public final ConnectionHeader connectionHeader;

            public ScanNowScanLater(PelmedorProvider provider, ConnectionHeader connectionHeader) {
                this.provider = provider;
                this.connectionHeader = connectionHeader;
            }

            @Override
            public final String getCancelTag() {
                return "cancel.Connected";
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ScanNowScanLater)) {
                    return false;
                }
                ScanNowScanLater other = (ScanNowScanLater) o;
                if (!Objects.equals(provider, other.provider)) {
                    return false;
                }
                if (!Objects.equals(connectionHeader, other.connectionHeader)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // provider and connectionHeader must both be non-null to hash, though equals
                // accepts nulls through Objects.equals.
                int result = provider.hashCode() * 31;
                return connectionHeader.hashCode() + result;
            }

            @Override
            public final String toString() {
                return "ScanNowScanLater(provider=" + provider + ", connectionHeader=" + connectionHeader + ")";
            }
        }
    }

    final class Exit implements AutomatedPasswordState {
        public static final Exit INSTANCE = new Exit();
        /**
         * INSTANCE is declared first, so the static initialiser sets it before this line and
         * toString makes the tag cancel.Exit; in the other order INSTANCE would still be null and
         * the tag would read cancel.null.
         */
        public static final String CANCEL_TAG = "cancel." + Exit.INSTANCE;

        /**
         * The private constructor keeps INSTANCE the only Exit.
         */
        private Exit() {}

        @Override
        public final String getCancelTag() {
            return CANCEL_TAG;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Exit)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, consistent with equals accepting any Exit.
            return 971297051;
        }

        @Override
        public final String toString() {
            return "Exit";
        }
    }

    final class Loading implements AutomatedPasswordState {
        public static final Loading INSTANCE = new Loading();
        /**
         * Built like Exit's tag: INSTANCE is set first, so this becomes cancel.Loading.
         */
        public static final String CANCEL_TAG = "cancel." + Loading.INSTANCE;

        private Loading() {}

        @Override
        public final String getCancelTag() {
            return CANCEL_TAG;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1927058401;
        }

        @Override
        public final String toString() {
            return "Loading";
        }
    }
}
