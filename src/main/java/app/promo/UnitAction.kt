package app.promo

// Helper Actions
val UnitAction = {}
