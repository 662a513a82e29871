package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The card-network lookup and the download file-name rules. */
public class CardRulesTest {

    private static String network(String number) {
        CreditCardIssuerNetwork found = CreditCardIinRegistry.INSTANCE.getNetworkNameFromCardNumber(number);
        return found == null ? null : found.getName();
    }

    @Test
    public void theLongestMatchingPrefixNamesTheNetwork() {
        assertEquals("visa", network("4111111111111111"));
        assertEquals("cartebancaire", network("4035501000000008"));
        assertEquals("amex", network("378282246310005"));
        assertEquals("discover", network("6221260000000000"));
        assertEquals("unionpay", network("6200000000000005"));
        assertEquals("mastercard", network("2223003122003222"));
        assertNull(network("9999999999999999"));
        assertNull(network(""));
    }

    private static String fileName(String header) {
        return ContentDispositionParser.INSTANCE.parseFilename(header);
    }

    @Test
    public void fileNameStarWinsAndQuotedNamesAreUnescaped() {
        assertEquals("résumé.pdf",
                fileName("attachment; filename=\"plain.pdf\"; filename*=utf-8''r%C3%A9sum%C3%A9.pdf"));
        assertEquals("résumé.pdf", fileName("attachment; filename*=UTF-8''r%C3%A9sum%C3%A9.pdf"));
        assertEquals("say \"hi\".txt", fileName("attachment; filename=\"say \\\"hi\\\".txt\""));
        assertEquals("report.csv", fileName("inline; filename=report.csv"));
        assertNull(fileName("filename=report.csv"));
    }
}
