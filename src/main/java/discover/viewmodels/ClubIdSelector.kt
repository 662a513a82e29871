/*
 * Function object that extracts the club id from CTA details.
 */
package discover.viewmodels

import app.clubs.cta.ClubsCtaDetails

object ClubIdSelector : (ClubsCtaDetails) -> String {
    override fun invoke(p1: ClubsCtaDetails): String = p1.clubId
}
