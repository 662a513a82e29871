package bottomsheets

/**
 * Event posted when the user taps their points: MainPresenter opens rewards on "use points".
 */
class PersonalRecord2
