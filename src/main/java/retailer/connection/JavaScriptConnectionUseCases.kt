/*
 * Holds the retailer and partner connection use cases together so both can be passed as one value.
 */
package retailer.connection

class JavaScriptConnectionUseCases(
    retailerUseCase: JavaScriptRetailerConnectionUseCase,
    partnerUseCase: JavaScriptPartnerApiConnectionUseCase,
) {
    val retailerUseCase = retailerUseCase
    val partnerUseCase = partnerUseCase
}
