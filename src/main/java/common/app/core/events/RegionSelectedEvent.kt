package common.app.core.events

import app.collection.TitledText

/**
 * Posted on the app's event bus when a region is picked in RegionSelectionFragment; the account details screen
 * (UpdateMeFragment) fills its region field from it. [region] is the picked region (label = its abbreviation).
 *
 * Written (RegionSelectionFragment posts it and UpdateMeFragment subscribes; it exists nowhere).
 */
class RegionSelectedEvent(val region: TitledText?)
