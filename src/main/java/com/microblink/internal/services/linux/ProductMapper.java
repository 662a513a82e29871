/*
 * Copies the nine fields of a parsed Product into a new OcrProduct; every value is assigned as is,
 * with no conversion or checks.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;

import com.microblink.EntityMapper;
import com.microblink.internal.OcrProduct;

public class ProductMapper implements EntityMapper<OcrProduct, Product> {

    @Override
    public OcrProduct transform(@NonNull Product product) {

        OcrProduct ocrProduct = new OcrProduct();

        ocrProduct.fullPrice = product.fullPrice();
        ocrProduct.price = product.price();
        ocrProduct.quantity = product.quantity();
        // The sku comes from rpn() and the description from rsd(), the only fields whose names
        // differ between the two types.
        ocrProduct.sku = product.rpn();
        ocrProduct.description = product.rsd();
        ocrProduct.totalPrice = product.totalPrice();
        ocrProduct.uom = product.uom();
        ocrProduct.uomPrice = product.uomPrice();
        ocrProduct.line = product.line();

        return ocrProduct;
    }
}
