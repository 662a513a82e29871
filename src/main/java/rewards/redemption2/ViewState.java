/*
 * Immutable view snapshot: final flags plus a ProcessState and a MerchProcessState, all set in the
 * constructor.
 */
package rewards.redemption2;

import rewards.model.MerchProcessState;
import app.rewards.model2.ProcessState;

public final class ViewState
{
  public final boolean hasError;
  public final boolean hasResult;
  public final boolean isExpanded;
  public final boolean isSelected;
  public final ProcessState model;
  public final MerchProcessState config;
  /**
   * hasError and hasResult are not parameters: every instance built here has both false.
   */
  public ViewState(boolean isExpanded, boolean isSelected, ProcessState model, MerchProcessState config)
  {
    this.hasError = false;
    this.hasResult = false;
    this.isExpanded = isExpanded;
    this.isSelected = isSelected;
    this.model = model;
    this.config = config;
  }
}
