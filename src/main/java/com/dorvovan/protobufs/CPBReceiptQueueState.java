/*
 * Wire enum for a receipt's processing-queue state, each constant tied to an explicit wire number.
 * fromValue maps numbers back to constants, and ADAPTER relies on it during decoding.
 */
package com.dorvovan.protobufs;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CPBReceiptQueueState implements WireEnum {
  /**
   * Declaration order does not follow the wire numbers, so ordinal() differs from getValue().
   * UNPROCESSED is declared third yet carries 0, and QUEUE_EMPTY is declared first with 2.
   */
  QUEUE_EMPTY(2),

  NO_PHOTOS(3),

  UNPROCESSED(0),

  AUTOPROCESSING(927),

  PENDING_RECROP(1005),

  PENDING_TRANSCRIPTION(1010),

  PENDING_RECEIPT_ITEM_SELECTION(1012),

  PENDING_ANNOTATION(1020),

  PENDING_ANNOTATION_REVIEW(1022),

  PENDING_IDENTIFICATION(1030),

  ERROR(400),

  AUTOPROCESSED(4),

  COMPLETED_PER_ITEM_WORKFLOW(800),

  DISCARDED(300),

  ACTIVE(1),

  IDENTIFICATION_NEEDED(700),

  IDENTIFY(500),

  TRAINING_REVIEW(600),

  PROCESSED(100),

  FINISHED(200);

  /**
   * Decoding goes through fromValue below, so a new constant also needs a new case there.
   */
  public static final ProtoAdapter<CPBReceiptQueueState> ADAPTER = new com.squareup.wire.EnumAdapter<CPBReceiptQueueState>(CPBReceiptQueueState.class) { @Override protected CPBReceiptQueueState fromValue(int value) { return CPBReceiptQueueState.fromValue(value); } };

  private final int value;

  private CPBReceiptQueueState(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static CPBReceiptQueueState fromValue(int value) {
    switch (value) {
      case 0: return UNPROCESSED;
      case 1: return ACTIVE;
      case 2: return QUEUE_EMPTY;
      case 3: return NO_PHOTOS;
      case 4: return AUTOPROCESSED;
      case 100: return PROCESSED;
      case 200: return FINISHED;
      case 300: return DISCARDED;
      case 400: return ERROR;
      case 500: return IDENTIFY;
      case 600: return TRAINING_REVIEW;
      case 700: return IDENTIFICATION_NEEDED;
      case 800: return COMPLETED_PER_ITEM_WORKFLOW;
      case 927: return AUTOPROCESSING;
      case 1005: return PENDING_RECROP;
      case 1010: return PENDING_TRANSCRIPTION;
      case 1012: return PENDING_RECEIPT_ITEM_SELECTION;
      case 1020: return PENDING_ANNOTATION;
      case 1022: return PENDING_ANNOTATION_REVIEW;
      case 1030: return PENDING_IDENTIFICATION;
      // Numbers in the gaps between listed values, such as 5 or 1000, fall through here.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
