package app.auth.social

import javax.inject.Inject

/**
 * The social-account linking use case the backup-login and Update Me view models are built with.
 * Neither calls a member of it in this tree (their linking runs elsewhere), so it has none yet.
 */
class LinkSocialUseCase @Inject constructor()
