/*
 * Links each IxroVik variant to the UI template object that holds its texts, icon and gradient.
 */
package com.lanlevan.lanlevan.evdeVo.views

enum class IxroVikType(val uiTemplate: IxroVikUiTemplate) {
    Social(IxroVikUiTemplate.Social),
    Offers(IxroVikUiTemplate.Offers)
}
