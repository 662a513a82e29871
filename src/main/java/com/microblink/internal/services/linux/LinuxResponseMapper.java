/*
 * Builds an OcrResult from a LinuxResponse by copying its scalar receipt fields directly and
 * turning each of its four lists (products, payment methods, phones, discounts) into an array
 * through the matching per-item mapper. Each list follows the same steps: skip it when null or
 * empty, drop null items and null mapper outputs, then copy what is left into an array. The lists
 * are handled independently, so a missing one leaves only its own result field unset.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;

import com.microblink.EntityMapper;
import com.microblink.OcrResult;
import com.microblink.internal.OcrDiscount;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrPhone;
import com.microblink.internal.OcrProduct;
import com.microblink.internal.Utility;

import java.util.ArrayList;
import java.util.List;

public class LinuxResponseMapper implements OcrResultsMapper<LinuxResponse> {

    @Override
    public OcrResult transform(@NonNull LinuxResponse response) {
        // Array fields are assigned only inside the non-empty branches below, so for a null or
        // empty list they keep the value the new OcrResult starts with.
        OcrResult result = new OcrResult();

        result.date = response.dateTime();
        result.subTotal = response.subtotal();
        result.total = response.total();
        result.taxes = response.taxes();
        result.cashier = response.cashier();
        result.transaction = response.transaction();
        result.register = response.register();
        result.store = response.store();

        List<Product> products = response.products();
        // Utility.isNullOrEmpty covers both the null list and the empty one, so the loop never
        // iterates a null list.
        if (!Utility.isNullOrEmpty(products)) {
            final EntityMapper<OcrProduct, Product> mapper = new ProductMapper();

            final List<OcrProduct> list = new ArrayList<>();

            // Example: products [p1, null, p2] gives two OcrProducts and an array of length 2; a
            // list holding only nulls gives an empty array instead of leaving the field unset.
            for (final Product product : products) {
                if (product != null) {
                    final OcrProduct ocrProduct = mapper.transform(product);
                    if (ocrProduct != null) {
                        list.add(ocrProduct);
                    }
                }
            }

            // toArray with an exactly sized array fills and returns that same array, sized to the
            // kept items only.
            result.products = list.toArray(new OcrProduct[list.size()]);
        }

        List<PaymentMethod> paymentMethods = response.paymentMethods();
        // Same filtering as products: null entries and null mapper results are left out.
        if (!Utility.isNullOrEmpty(paymentMethods)) {
            final EntityMapper<OcrPaymentMethod, PaymentMethod> mapper = new PaymentMethodMapper();

            final List<OcrPaymentMethod> list = new ArrayList<>();

            for (final PaymentMethod paymentMethod : paymentMethods) {
                if (paymentMethod != null) {
                    final OcrPaymentMethod ocrPaymentMethod = mapper.transform(paymentMethod);
                    if (ocrPaymentMethod != null) {
                        list.add(ocrPaymentMethod);
                    }
                }
            }

            result.paymentMethods = list.toArray(new OcrPaymentMethod[list.size()]);
        }

        List<Phone> phones = response.phones();
        if (!Utility.isNullOrEmpty(phones)) {
            final EntityMapper<OcrPhone, Phone> mapper = new PhoneMapper();

            final List<OcrPhone> list = new ArrayList<>();

            for (final Phone phone : phones) {
                if (phone != null) {
                    final OcrPhone ocrPhone = mapper.transform(phone);
                    if (ocrPhone != null) {
                        list.add(ocrPhone);
                    }
                }
            }

            result.phones = list.toArray(new OcrPhone[list.size()]);
        }

        List<Discount> discounts = response.discounts();
        if (!Utility.isNullOrEmpty(discounts)) {
            final EntityMapper<OcrDiscount, Discount> mapper = new DiscountMapper();

            final List<OcrDiscount> list = new ArrayList<>();

            for (final Discount discount : discounts) {
                if (discount != null) {
                    final OcrDiscount ocrDiscount = mapper.transform(discount);
                    if (ocrDiscount != null) {
                        list.add(ocrDiscount);
                    }
                }
            }

            result.discounts = list.toArray(new OcrDiscount[list.size()]);
        }

        // The raw text and store address fields are copied whether or not any list was present.
        result.rawResults = response.rawText();
        result.street = response.storeStreet();
        result.city = response.storeCity();
        result.state = response.storeState();
        result.zip= response.storeZip();

        return result;
    }
}
