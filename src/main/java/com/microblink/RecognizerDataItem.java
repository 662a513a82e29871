/*
 * Mutable holder for one frame's recognition input: a required receipt id and a bitmap, plus
 * retailer, banner, country, frame index, OCR flags and CSV rows. Setters return this so calls can
 * be chained, and each getter shares its setter's name but takes no argument.
 */
package com.microblink;

import android.graphics.Bitmap;

import com.microblink.core.Retailer;

import java.util.List;
import java.util.Objects;

public final class RecognizerDataItem {

  /**
   * Stays 0 until retailerId(int) is called.
   */
  private int retailerId;
  /**
   * All three OCR flags start false and change only through their chained setters.
   */
  private boolean ocrCorrections = false;
  private boolean walmartOcr = false;
  private boolean invertedOcr = false;
  /**
   * Stored as given and may be null; only the receipt id is null-checked.
   */
  private final Bitmap bitmap;
  private String countryCode;
  private final String blinkReceiptId;
  private int frameIndex;
  /**
   * Starts at the unknown retailer's banner id rather than 0, unlike retailerId.
   */
  private int bannerId = Retailer.UNKNOWN.bannerId();
  /**
   * Rows of cells; null until set, and the given list is kept by reference.
   */
  private List<List<String>> csv;

  public RecognizerDataItem(String blinkReceiptId, Bitmap bitmap) {
    // A null receipt id fails at construction with NullPointerException.
    this.blinkReceiptId = Objects.requireNonNull(blinkReceiptId);
    this.bitmap = bitmap;
  }

  public int bannerId() {
    return bannerId;
  }

  public RecognizerDataItem bannerId(int bannerId) {
    this.bannerId = bannerId;
    return this;
  }

  public Bitmap bitmap() {
    return bitmap;
  }

  public String blinkReceiptId() {
    return blinkReceiptId;
  }

  public RecognizerDataItem countryCode(String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public String countryCode() {
    return countryCode;
  }

  public RecognizerDataItem csv(List<List<String>> csv) {
    this.csv = csv;
    return this;
  }

  public List<List<String>> csv() {
    return csv;
  }

  public int frameIndex() {
    return frameIndex;
  }

  public RecognizerDataItem frameIndex(int frameIndex) {
    this.frameIndex = frameIndex;
    return this;
  }

  public RecognizerDataItem invertedOcr(boolean invertedOcr) {
    this.invertedOcr = invertedOcr;
    return this;
  }

  public boolean invertedOcr() {
    return invertedOcr;
  }

  public RecognizerDataItem ocrCorrections(boolean ocrCorrections) {
    this.ocrCorrections = ocrCorrections;
    return this;
  }

  public boolean ocrCorrections() {
    return ocrCorrections;
  }

  public int retailerId() {
    return retailerId;
  }

  public RecognizerDataItem retailerId(int retailerId) {
    this.retailerId = retailerId;
    return this;
  }

  /**
   * Includes the bitmap's own toString and the whole CSV, so the output can grow long.
   */
  @Override
  public String toString() {
    return "RecognizerDataItem{" +
        "retailerId=" + retailerId +
        ", ocrCorrections=" + ocrCorrections +
        ", walmartOcr=" + walmartOcr +
        ", invertedOcr=" + invertedOcr +
        ", bitmap=" + bitmap +
        ", countryCode='" + countryCode + '\'' +
        ", blinkReceiptId='" + blinkReceiptId + '\'' +
        ", frameIndex=" + frameIndex +
        ", bannerId=" + bannerId +
        ", csv=" + csv +
        '}';
  }

  public RecognizerDataItem walmartOcr(boolean walmartOcr) {
    this.walmartOcr = walmartOcr;
    return this;
  }

  public boolean walmartOcr() {
    return walmartOcr;
  }
}
