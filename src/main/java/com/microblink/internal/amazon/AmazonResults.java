/*
 * Holds the result of an Amazon fetch: success and abort flags, orders, paging, error text,
 * product UPC, image, category nodes, shipments, raw HTML, a date and a total. Gson's
 * SerializedName maps the JSON keys onto the fields, so renaming a field leaves parsing intact,
 * but changing a key string does not. The class exposes read-only accessors, and the copy
 * constructor builds a new instance from another one.
 */
package com.microblink.internal.amazon;

import com.google.gson.annotations.SerializedName;
import com.microblink.core.internal.CollectionUtils;
import com.microblink.internal.services.amazon.AmazonOrder;
import com.microblink.internal.services.amazon.AmazonShipment;

import java.util.ArrayList;
import java.util.List;

public final class AmazonResults {

  @SerializedName("success")
  private boolean success;

  @SerializedName("orders")
  private List<AmazonOrder> orders;

  @SerializedName("aborted")
  private boolean aborted;

  @SerializedName("hasNext")
  private boolean hasNext;

  @SerializedName("error")
  private String error;

  @SerializedName("upc")
  private String upc;

  /**
   * The JSON key "imgUrl" differs from the field name.
   */
  @SerializedName("imgUrl")
  private String imageUrl;

  /**
   * Read from the "catNodes" key; the copy constructor stores null rather than an empty list.
   */
  @SerializedName("catNodes")
  private List<String> catNodes;

  @SerializedName("shipments")
  private List<AmazonShipment> shipments;

  /**
   * Read from the snake_case key "raw_html".
   */
  @SerializedName("raw_html")
  private String rawHtml;

  @SerializedName("dateUTC")
  private long dateUTC;

  @SerializedName("total")
  private float total;

  /**
   * Wraps each order in a new AmazonOrder and copies catNodes into a new list. Shipments and the
   * string fields are assigned directly, so the shipment list is shared with the input.
   */
  public AmazonResults(final AmazonResults input) {
    List<AmazonOrder> orderList = input.orders;
    // A null or empty order list leaves orders null in the copy.
    if (!CollectionUtils.isNullOrEmpty(orderList)) {
      orders = new ArrayList<>();
      for (AmazonOrder order: orderList) {
        orders.add(new AmazonOrder(order));
      }
    }
    dateUTC = input.dateUTC;
    total = input.total;
    aborted = input.aborted;
    hasNext = input.hasNext;
    error = input.error;
    upc = input.upc;
    imageUrl = input.imageUrl;
    shipments = input.shipments;
    rawHtml = input.rawHtml;
    // An empty input list is stored as null, so callers see null for both missing and empty
    // category nodes.
    if (CollectionUtils.isNullOrEmpty(input.catNodes)) {
      catNodes = null;
    } else {
      catNodes = new ArrayList<>(input.catNodes);
    }
  }

  /**
   * Leaves every field at its default (false, 0 or null) until populated.
   */
  public AmazonResults() {
     // no-op
  }

  public boolean aborted() {
    return aborted;
  }

  public List<String> catNodes() {
    return catNodes;
  }

  public long dateUTC() {
    return dateUTC;
  }

  public String error() {
    return error;
  }

  public boolean hasNext() {
    return hasNext;
  }

  public String imageUrl() {
    return imageUrl;
  }

  public List<AmazonOrder> orders() {
    return orders;
  }

  public String rawHtml() {
    return rawHtml;
  }

  public List<AmazonShipment> shipments() {
    return shipments;
  }

  public boolean success() {
    return success;
  }

  @Override
  public String toString() {
    // Includes the whole raw HTML, so the string can be large.
    return "AmazonResults{" +
        "success=" + success +
        ", orders=" + orders +
        ", aborted=" + aborted +
        ", hasNext=" + hasNext +
        ", error='" + error + '\'' +
        ", upc='" + upc + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", catNodes=" + catNodes +
        ", shipments=" + shipments +
        ", rawHtml='" + rawHtml + '\'' +
        ", dateUTC=" + dateUTC +
        ", total=" + total +
        '}';
  }

  public float total() {
    return total;
  }

  public String upc() {
    return upc;
  }
}
