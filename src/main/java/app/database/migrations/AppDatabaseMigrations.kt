/*
 * Holds the Room schema migrations for the app's SQLite database; each is an anonymous Migration
 * whose migrate() runs raw SQL to move the schema from its start version to its end version. Four
 * are kept in private fields and the rest are written inline, and all of them are gathered into
 * the public MIGRATIONS array. Room links migrations by their start and end numbers, not by array
 * position, so one entry such as 211→214 can span several versions. Most steps create, drop or
 * rebuild cache tables; a few copy rows into a rebuilt table and then rename it into place.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Singleton with no mutable state. Its only public member is MIGRATIONS; the private fields exist
 * just to be listed in that array.
 */
object AppDatabaseMigrations {
    /**
     * Adds the table that stores single words; the word itself is the primary key, so the same
     * word cannot be stored twice.
     */
    private val migration63To64 =
        object : Migration(63, 64) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Unlike most steps here this has no IF NOT EXISTS, so it throws if an
                // InvalidWordEntry table is already present. A throw aborts the upgrade.
                db.execSQL("CREATE TABLE InvalidWordEntry (invalidWord TEXT NOT NULL, PRIMARY KEY(invalidWord))")
            }
        }

    /**
     * The table keys on userId alone, so a user can have at most one stored social profile. name
     * and avatarURL may be NULL.
     */
    private val migration64To65 =
        object : Migration(64, 65) {
            // CREATE TABLE IF NOT EXISTS turns this into a no-op when the table already exists,
            // and in that case the existing table's shape is kept unchanged.
            override fun migrate(db: SupportSQLiteDatabase) {
                /**
                 * Add User Social Profile Entity
                 */
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS UserSocialProfile " +
                        "(`userId` TEXT NOT NULL, `scopes` TEXT NOT NULL, `name` TEXT, `avatarURL` TEXT, " +
                        "PRIMARY KEY(`userId`))",
                )
            }
        }

    /**
     * Creates the two leaderboard cache tables in one step. Neither table gets any starting rows.
     */
    private val migration65To66 =
        object : Migration(65, 66) {
            // The composite keys set the uniqueness rules. UserLeaderboard allows one row per
            // (leaderboardId, userId). MemberLeaderboardRanking allows one row per member within
            // each (leaderboardId, userId) pair.
            override fun migrate(db: SupportSQLiteDatabase) {
                /**
                 * Add User Leaderboard Entity And MemberLeaderboardRanking Entity
                 */
                db.execSQL("CREATE TABLE IF NOT EXISTS UserLeaderboard (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `calculatedOn` INTEGER NOT NULL, PRIMARY KEY(`leaderboardId`, `userId`))")
                // score is REAL and rank is INTEGER, both NOT NULL, so every inserted ranking row
                // must carry both values.
                db.execSQL("CREATE TABLE IF NOT EXISTS MemberLeaderboardRanking (`leaderboardId` TEXT NOT NULL, `userId` TEXT NOT NULL, `member` TEXT NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `score` REAL NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`leaderboardId`, `userId`, `member`))")
            }
        }

    /**
     * Adds four nullable reward-related columns to Offer. Existing Offer rows get NULL in each of
     * them.
     */
    private val migration66To67 =
        object : Migration(66, 67) {
            // Offer must already exist, because ALTER TABLE fails on a missing table. A second run
            // would also fail, since each column name would then be a duplicate.
            override fun migrate(db: SupportSQLiteDatabase) {
                // The explicit transaction makes the four ALTERs succeed or fail as a group. If
                // any of them throws, setTransactionSuccessful is skipped and endTransaction rolls
                // back whatever was already added.
                db.beginTransaction()
                try {
                    db.execSQL("ALTER TABLE Offer ADD COLUMN type TEXT")
                    db.execSQL("ALTER TABLE Offer ADD COLUMN pointsMultiplier REAL")
                    db.execSQL("ALTER TABLE Offer ADD COLUMN benefitPointsEarned INTEGER")
                    db.execSQL("ALTER TABLE Offer ADD COLUMN pointsPerItem INTEGER")
                    // The transaction is marked successful only after the last ALTER has returned.
                    // Moving this call earlier would let a partial change commit.
                    db.setTransactionSuccessful()
                } finally {
                    // Placed in finally so the transaction is closed on every path; a begin
                    // without a matching end would leave the database stuck inside the
                    // transaction.
                    db.endTransaction()
                }
            }
        }

    /**
     * Handed to Room as the full set of upgrade steps. Room chains entries whose end version
     * matches the next entry's start version, so the listing order here does not decide the run
     * order.
     */
    val MIGRATIONS =
        arrayOf<Migration>(
            migration63To64,
            migration64To65,
            migration65To66,
            object : Migration(67, 68) {
                // The primary key is id alone. isPublic is an INTEGER column holding a
                // boolean-style value, and marketplaces is stored as a single TEXT value.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // 68 Add Language Table
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS Language " +
                            "(`id` TEXT NOT NULL, `isPublic` INTEGER NOT NULL, `name` TEXT NOT NULL, `nameTranslated` TEXT NOT NULL, " +
                            "`marketplaces` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    )
                }
            },
            // Add Reward and Reward Category Tables
            object : Migration(68, 69) {
                // Creates the reward catalogue table and its category table together in one step.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // This creates 29 columns in this exact order. The 81→82 step reads this table
                    // back with SELECT * and relies on both the count and the order staying the
                    // same.
                    db.execSQL("CREATE TABLE IF NOT EXISTS Reward (`id` TEXT NOT NULL, `partnerSku` TEXT, `pointsNeeded` INTEGER NOT NULL, `category` TEXT, `name` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `denomination` INTEGER NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `legal` TEXT, `officialRulesUrl` TEXT, `merchant` TEXT, `redemptionOptionLabel` TEXT, `userHasEnoughPoints` INTEGER NOT NULL, `rewardType` TEXT, `numEntries` INTEGER, `selectionId` INTEGER, `umc` TEXT, `term` TEXT, `issues` TEXT, `price` TEXT, `featured` INTEGER NOT NULL, `featuredText` TEXT, `featuredRank` INTEGER, `featuredImageUrl` TEXT, `popularityRank` INTEGER, `redemptionDelayInHours` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                    // sortWeight is nullable, so a category row may have no sort value at all.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardCategory (`id` TEXT NOT NULL, `code` TEXT, `name` TEXT, `imageUrl` TEXT, `sortWeight` INTEGER, PRIMARY KEY(`id`))")
                }
            },
            migration66To67,
            // Add Reward Redemption Table
            object : Migration(69, 70) {
                // Creates the table for cached reward redemptions, keyed by the redemption id.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The numeric fields pointsRedeemed, denomination and pointsEarned are NOT
                    // NULL. The remaining descriptive and link fields may be NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardRedemption (`id` TEXT NOT NULL, `redemptionDate` TEXT, `pointsRedeemed` INTEGER NOT NULL, `rewardName` TEXT, `rewardDescription` TEXT, `rewardImageUrl` TEXT, `denomination` INTEGER NOT NULL, `rewardLegal` TEXT, `pointsEarned` INTEGER NOT NULL, `virtualIncentivesLink` TEXT, `redemptionOptionLabel` TEXT, `verificationCodeRequired` INTEGER, `tangoRedemptionUrl` TEXT, `tangoClaimCode` TEXT, `tangoRedemptionInstructions` TEXT, `tangoPin` TEXT, `rewardType` TEXT, `title` TEXT, `term` TEXT, `issues` TEXT, `price` TEXT, `featured` INTEGER, `rewardRedemptionStatus` TEXT, `rewardPendingExpirationTime` TEXT, PRIMARY KEY(`id`))")
                }
            },
            // Add UpdatedStrings Entities
            object : Migration(70, 71) {
                // Creates the table for server-supplied strings, where each string id can have one
                // value per language.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The composite key (id, language) lets the same id appear once for each
                    // language, while a repeat of the same pair is rejected.
                    db.execSQL("CREATE TABLE IF NOT EXISTS UpdatedString (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))")
                    // The primary key begins with id, so it cannot serve queries that filter on
                    // language alone. This separate index covers those queries.
                    db.execSQL("CREATE INDEX IF NOT EXISTS index_UpdatedString_language ON UpdatedString(language)")
                }
            },
            // Add Friend Profile
            object : Migration(71, 72) {
                // The primary key is friendUserId alone, not combined with currentUserId. Two rows
                // for the same friend therefore cannot coexist, even if they belong to different
                // current users.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS FriendProfile (`currentUserId` TEXT NOT NULL, `avatarURL` TEXT NOT NULL, `modifiedDate` INTEGER, `name` TEXT NOT NULL, `friendUserId` TEXT NOT NULL, `scopes` TEXT NOT NULL, `type` TEXT NOT NULL, `email` TEXT, PRIMARY KEY(`friendUserId`))")
                }
            },

            // Delete Receipt Count Entity
            object : Migration(72, 73) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // IF EXISTS makes this a no-op when the table is absent, so the step succeeds
                    // on databases that never had it.
                    db.execSQL("DROP TABLE IF EXISTS ReceiptCountResponse")
                }
            },
            // Update UpdatedStrings Entity
            object : Migration(73, 74) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is also
                    // given. The default value fills versionRetrieved in every row that already
                    // exists.
                    db.execSQL("ALTER TABLE UpdatedString ADD COLUMN `versionRetrieved` TEXT NOT NULL default ''")
                }
            },
            // Migration for lorriTec cache
            object : Migration(74, 75) {
                // Creates the LorriTec cache table, keyed by activityId. The 87→88 step later
                // drops and rebuilds this table.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // imageUrls, description and metadata are the only nullable columns. Every
                    // other column must be given a value on insert.
                    db.execSQL("CREATE TABLE IF NOT EXISTS LorriTec " +
                            "(`activityId` TEXT NOT NULL, " +
                            "`owner` TEXT NOT NULL, " +
                            "`lastUpdated` INTEGER, " +
                            "`occurredOn` INTEGER NOT NULL, " +
                            "`activityType` TEXT NOT NULL, " +
                            "`rank` INTEGER NOT NULL, " +
                            "`imageUrls` TEXT, " +
                            "`subject` TEXT NOT NULL, " +
                            "`objectId` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`description` TEXT, " +
                            "`navigationHint` TEXT NOT NULL, " +
                            "`metadata` TEXT, " +
                            "PRIMARY KEY(`activityId`))")
                }
            },
            // Migration for friendsActivityFeed cache
            object : Migration(75, 76) {
                // Has the same shape as LorriTec, except that imageUrls is NOT NULL here and the
                // content and metadata columns use different names.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // activityObject, activityFeedItemContent and activityFeedItemMetadata are
                    // single TEXT columns, so each holds one whole value per row.
                    db.execSQL("CREATE TABLE IF NOT EXISTS FriendsActivityFeedItem " +
                            "(`activityId` TEXT NOT NULL, " +
                            "`owner` TEXT NOT NULL, " +
                            "`lastUpdated` INTEGER, " +
                            "`occurredOn` INTEGER NOT NULL, " +
                            "`activityType` TEXT NOT NULL, " +
                            "`rank` INTEGER NOT NULL, " +
                            "`imageUrls` TEXT NOT NULL, " +
                            "`subject` TEXT NOT NULL, " +
                            "`activityObject` TEXT NOT NULL, " +
                            "`activityFeedItemContent` TEXT NOT NULL, " +
                            "`navigationHint` TEXT NOT NULL, " +
                            "`activityFeedItemMetadata` TEXT, " +
                            "PRIMARY KEY(`activityId`))")
                }
            },
            // Migration for raw collections
            object : Migration(76, 77) {
                // Creates the collection cache table. Only id is required and every other column
                // is nullable.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // brandIds and offerIds are single TEXT columns, so each list is kept in one
                    // value. The banner_ and card_ pairs keep a url and its alt text side by side.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RawCollection " +
                            "(`id` TEXT NOT NULL, " +
                            "`name` TEXT, " +
                            "`romanceText` TEXT, " +
                            "`priority` INTEGER, " +
                            "`brandIds` TEXT, " +
                            "`offerIds` TEXT, " +
                            "`banner_url` TEXT, " +
                            "`banner_altText` TEXT, " +
                            "`card_url` TEXT, " +
                            "`card_altText` TEXT, " +
                            "PRIMARY KEY(`id`))")
                }
            },

            // Migration for offers ranking
            object : Migration(77, 78) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing offers get NULL for rank. REAL allows fractional rank values.
                    db.execSQL("ALTER TABLE Offer ADD COLUMN `rank` REAL")
                }
            },

            // Update FriendProfile entity
            object : Migration(78, 79) {
                // Rebuilds FriendProfile with a new column set and does not copy any rows, so
                // every cached friend profile from before the upgrade is discarded.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Dropping first is required: with the old table still present, the CREATE ...
                    // IF NOT EXISTS below would silently keep the old shape.
                    db.execSQL("DROP TABLE IF EXISTS FriendProfile")
                    // relationship and profile replace the earlier per-field columns. Each is one
                    // NOT NULL TEXT value, and the key is still friendUserId.
                    db.execSQL("CREATE TABLE IF NOT EXISTS FriendProfile " +
                            "(`currentUserId` TEXT NOT NULL, `scopes` TEXT NOT NULL, `friendUserId` TEXT NOT NULL, `relationship` TEXT NOT NULL, " +
                            "`profile` TEXT NOT NULL, PRIMARY KEY(`friendUserId`))")
                }
            },

            // Users active flag
            object : Migration(79, 80) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // db_users must already exist. Existing users get NULL in active until it is
                    // written.
                    db.execSQL("ALTER TABLE db_users ADD COLUMN `active` INTEGER")
                }
            },

            // Migration for smart carousel cache
            object : Migration(80, 81) {
                // Creates the carousel cache table. Only id is required.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS TorraRixItem " +
                            "(`id` TEXT NOT NULL, " +
                            "`deepLinkUrl` TEXT, " +
                            "`carousel_url` TEXT, " +
                            "`carousel_altText` TEXT, " +
                            "PRIMARY KEY(`id`))")
                }
            },

            // Migration for reward cache
            object : Migration(81, 82) {
                // Rebuilds Reward so that the three new columns (variants, images, shopifyId) can
                // be added while keeping the existing rows.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Several NOT NULL columns now carry default 0 so that inserts leaving them
                    // out still succeed. redemptionDelayInHours is NOT NULL with no default, so
                    // every row copied in must supply it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardTemp (`id` TEXT NOT NULL, `partnerSku` TEXT, `pointsNeeded` INTEGER NOT NULL default 0, `category` TEXT, `name` TEXT, `title` TEXT, `description` TEXT, `imageUrl` TEXT, `denomination` INTEGER NOT NULL default 0, `startDate` INTEGER, `endDate` INTEGER, `legal` TEXT, `officialRulesUrl` TEXT, `merchant` TEXT, `redemptionOptionLabel` TEXT, `userHasEnoughPoints` INTEGER NOT NULL default 0, `rewardType` TEXT, `numEntries` INTEGER, `selectionId` INTEGER, `umc` TEXT, `term` TEXT, `issues` TEXT, `price` TEXT, `featured` INTEGER NOT NULL default 0, `featuredText` TEXT, `featuredRank` INTEGER, `featuredImageUrl` TEXT, `popularityRank` INTEGER, `redemptionDelayInHours` INTEGER NOT NULL, `variants` TEXT, `images` TEXT, `shopifyId` TEXT, PRIMARY KEY(`id`))")
                    // The column list names the 29 original columns in the order 68→69 created
                    // them, and SELECT * fills them by position. variants, images and shopifyId
                    // stay NULL for every copied row. Any change to Reward's column order before
                    // this step would put values into the wrong columns.
                    db.execSQL("INSERT INTO RewardTemp(`id`,`partnerSku`, `pointsNeeded`, `category`, `name`, `title`, `description`, `imageUrl`, `denomination`, `startDate`, `endDate`, `legal`, `officialRulesUrl`, `merchant`, `redemptionOptionLabel`, `userHasEnoughPoints`, `rewardType`, `numEntries`, `selectionId`, `umc`, `term`, `issues`, `price`, `featured`, `featuredText`, `featuredRank`, `featuredImageUrl`, `popularityRank`, `redemptionDelayInHours`) Select * FROM Reward")
                    // The old table is dropped only after the copy has finished. Dropping it
                    // earlier would lose the rows.
                    db.execSQL("DROP TABLE IF EXISTS Reward")
                    // Renaming gives the rebuilt table the name the app queries, so nothing else
                    // has to change.
                    db.execSQL("ALTER TABLE RewardTemp RENAME TO Reward")
                }
            },

            // RawPartnerBrand pointsPerDollar update
            object : Migration(82, 83) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // RawPartnerBrand must already exist. Existing rows get NULL for
                    // pointsPerDollar.
                    db.execSQL("ALTER TABLE RawPartnerBrand ADD COLUMN `pointsPerDollar` INTEGER")
                }
            },

            // Merch redemption cache
            object : Migration(83, 84) {
                // Creates the merchandise redemption cache. It lives apart from RewardRedemption
                // until 193→194 drops both tables.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Only id, pointsRedeemed and denomination are NOT NULL. The tracking,
                    // shipping and product fields are all nullable, because an order may have none
                    // of them yet.
                    db.execSQL("CREATE TABLE IF NOT EXISTS MerchRedemption (" +
                            "`id` TEXT NOT NULL, " +
                            "`redemptionDate` TEXT , " +
                            "`pointsRedeemed` INTEGER NOT NULL ," +
                            "`rewardName` TEXT ," +
                            "`denomination` INTEGER NOT NULL ," +
                            "`rewardLegal` TEXT ," +
                            "`redemptionOptionLabel` TEXT ," +
                            "`rewardType` TEXT ," +
                            "`cancelled` INTEGER ," +
                            "`department` TEXT ," +
                            "`finalized` INTEGER ," +
                            "`fulfillmentMessage` TEXT ," +
                            "`fulfillmentStatus` TEXT ," +
                            "`lastUpdated` TEXT ," +
                            "`orderStatus` TEXT ," +
                            "`shopifyId` TEXT ," +
                            "`shopifyProductId` TEXT ," +
                            "`shopifyProductTitle` TEXT ," +
                            "`shopifySKU` TEXT ," +
                            "`size` TEXT ," +
                            "`statusString` TEXT ," +
                            "`trackingCompany` TEXT ," +
                            "`trackingNumber` TEXT ," +
                            "`trackingURL` TEXT ," +
                            "`variantId` TEXT ," +
                            "`images` TEXT ," +
                            "`userId` TEXT ," +
                            " PRIMARY KEY(`id`))")
                }
            },

            // Users Deactivation reason
            object : Migration(85, 86) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Existing users get NULL for deactivatedReason, which stays in place
                    // alongside the active flag added in 79→80.
                    db.execSQL("ALTER TABLE db_users ADD COLUMN `deactivatedReason` TEXT")
                }
            },

            // Migration for lorriTec cache
            object : Migration(87, 88) {
                // Replaces the LorriTec table from 74→75 with a new column set. No rows are
                // copied, so the cache starts empty.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // This must run before the CREATE: with the old table present, IF NOT EXISTS
                    // would keep the old columns in place.
                    db.execSQL("DROP TABLE IF EXISTS LorriTec")
                    // lastUpdated, which was nullable, is now NOT NULL. navigationHint, which was
                    // NOT NULL, is now nullable. groupedActivityIds is a single TEXT value.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS LorriTec " +
                                "(`activityId` TEXT NOT NULL, " +
                                "`owner` TEXT NOT NULL, " +
                                "`lastUpdated` INTEGER NOT NULL, " +
                                "`occurredOn` INTEGER NOT NULL, " +
                                "`primaryImageUrl` TEXT NOT NULL, " +
                                "`primaryText` TEXT NOT NULL, " +
                                "`activityTypeRaw` TEXT NOT NULL, " +
                                "`navigationHint` TEXT, " +
                                "`groupedActivityIds` TEXT , " +
                                "`generatedOn` INTEGER NOT NULL, " +
                                "`subject` TEXT NOT NULL, " +
                                "`activityObject` TEXT NOT NULL, " +
                                "`rank` INTEGER NOT NULL, " +
                                "`theme` TEXT NOT NULL, " +
                                "`header` TEXT NOT NULL, " +
                                "`body` TEXT NOT NULL, " +
                                "`footer` TEXT NOT NULL, " +
                                "PRIMARY KEY(`activityId`))"
                    )
                }
            },
            object : Migration(94, 95) {
                // Rebuilds the Club table from scratch and keeps none of its rows.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // If the table is absent this does nothing, so the step also works on
                    // databases that never had Club.
                    db.execSQL("DROP TABLE IF EXISTS Club")
                    // Most columns are NOT NULL, so every stored club must carry its branding,
                    // timing and ids. hasDeepLinks is an INTEGER column holding a boolean-style
                    // value.
                    db.execSQL("CREATE TABLE IF NOT EXISTS Club (" +
                            "`clubId` TEXT NOT NULL, " +
                            "`createdBy` TEXT NOT NULL, " +
                            "`clubName` TEXT NOT NULL, " +
                            "`logo` TEXT NOT NULL, " +
                            "`primaryColor` TEXT NOT NULL, " +
                            "`primaryDark` TEXT NOT NULL, " +
                            "`lightAccent` TEXT NOT NULL, " +
                            "`bannerImage` TEXT NOT NULL, " +
                            "`signUpBackgroundStyle` TEXT NOT NULL, " +
                            "`signUpBackgroundImage` TEXT NOT NULL, " +
                            "`associatedBrands` TEXT, " +
                            "`cpgId` TEXT NOT NULL, " +
                            "`lastUpdatedAt` INTEGER NOT NULL, " +
                            "`becomesActiveAt` INTEGER NOT NULL, " +
                            "`legalText` TEXT, " +
                            "`associatedModules` TEXT, " +
                            "`eligibleUserEntryPoints` TEXT, " +
                            "`memberEntryPoints` TEXT, " +
                            "`hasDeepLinks` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`clubId`))")
                }
            },
            object : Migration(125, 126) {
                // Rebuilds Reward with the localized columns and drops the previous rows. The
                // cache has to be filled again after the upgrade.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Dropping removes the 81→82 shape, including partnerSku and shopifyId, which
                    // do not appear in the new table.
                    db.execSQL("DROP TABLE IF EXISTS Reward")
                    // pointsListPrice is nullable here. The 132→133 rebuild later makes it NOT
                    // NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS Reward (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `featured` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `denomination` INTEGER NOT NULL, `endDate` INTEGER, `officialRulesUrl` TEXT, `pointsNeeded` INTEGER NOT NULL, `rewardType` TEXT, `numEntries` INTEGER, `term` TEXT, `issues` TEXT, `price` TEXT, `featuredRank` INTEGER, `featuredImageUrl` TEXT, `popularityRank` INTEGER, `redemptionDelayInHours` INTEGER NOT NULL, `variants` TEXT, `pointsListPrice` INTEGER, `productState` TEXT, `images` TEXT, `localizedName` TEXT, `localizedTitle` TEXT, `localizedDescription` TEXT, `localizedCategory` TEXT, `localizedLegal` TEXT, `localizedFeaturedText` TEXT, `localizedRedemptionLabel` TEXT, `localizedTerm` TEXT, PRIMARY KEY(`id`))")
                }
            },
            object : Migration(128, 129) {
                // Rebuilds PelmedorProvider and keeps only the rows whose type is 'email' or
                // 'retailer'. Rows of any other type, and rows whose type is NULL, are not copied
                // and are lost.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Temporary table to store new data
                    db.execSQL("CREATE TABLE IF NOT EXISTS PelmedorProviderTemp " +
                            "(id TEXT NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "logoUrl TEXT, " +
                            "logoContentDescription TEXT, " +
                            "termsOfService TEXT NOT NULL, " +
                            "offAppInstructionUrl TEXT, " +
                            "manualInstructions TEXT NOT NULL, " +
                            "properties TEXT NOT NULL, " +
                            "chunkSize INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(id))")

                    // Copy email and retailer providers
                    db.execSQL("INSERT INTO PelmedorProviderTemp " +
                            "(id, type, name, logoUrl, logoContentDescription, termsOfService, offAppInstructionUrl, manualInstructions, properties, chunkSize) " +
                            "SELECT id, type, name, logoUrl, logoContentDescription, termsOfService, offAppInstructionUrl, manualInstructions, properties, IFNULL(chunkSize, 0) as chunkSize FROM PelmedorProvider " +
                            "WHERE type IN ('email','retailer')"
                    )

                    // This runs after the copy, so the kept rows already sit in the temp table
                    // when the original is dropped.
                    db.execSQL("DROP TABLE IF EXISTS PelmedorProvider")
                    // After the rename the surviving rows are back under PelmedorProvider's name.
                    // Their chunkSize is never NULL, because IFNULL(chunkSize, 0) replaced any
                    // NULL with 0.
                    db.execSQL("ALTER TABLE PelmedorProviderTemp RENAME TO PelmedorProvider")
                }
            },

            object : Migration(130, 131) {
                // Empties PelmedorProvider by dropping and recreating it with the same columns
                // that 128→129 built. No provider rows survive this step.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The drop is required: IF NOT EXISTS on the next line would otherwise leave
                    // the old table and its rows in place.
                    db.execSQL("DROP TABLE IF EXISTS PelmedorProvider")
                    // chunkSize defaults to 0, so inserts that leave it out still pass the NOT
                    // NULL rule.
                    db.execSQL("CREATE TABLE IF NOT EXISTS PelmedorProvider " +
                            "(id TEXT NOT NULL, " +
                            "type TEXT NOT NULL, " +
                            "name TEXT NOT NULL, " +
                            "logoUrl TEXT, " +
                            "logoContentDescription TEXT, " +
                            "termsOfService TEXT NOT NULL, " +
                            "offAppInstructionUrl TEXT, " +
                            "manualInstructions TEXT NOT NULL, " +
                            "properties TEXT NOT NULL, " +
                            "chunkSize INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(id))")
                }
            },

            object : Migration(132, 133) {
                // Rebuilds Reward again without copying rows, so the cache must be reloaded after
                // the upgrade.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // If this drop were skipped, the CREATE below would be a no-op on any database
                    // that already has Reward.
                    db.execSQL("DROP TABLE IF EXISTS Reward")
                    // Compared with 125→126, this adds tag and merchType and makes pointsListPrice
                    // NOT NULL. Every row inserted later must therefore supply pointsListPrice.
                    db.execSQL("CREATE TABLE IF NOT EXISTS Reward (`id` TEXT NOT NULL, `category` TEXT, `name` TEXT, `featured` INTEGER NOT NULL, `title` TEXT, `imageUrl` TEXT, `denomination` INTEGER NOT NULL, `endDate` INTEGER, `officialRulesUrl` TEXT, `pointsNeeded` INTEGER NOT NULL, `rewardType` TEXT, `numEntries` INTEGER, `term` TEXT, `issues` TEXT, `price` TEXT, `featuredRank` INTEGER, `featuredImageUrl` TEXT, `popularityRank` INTEGER, `redemptionDelayInHours` INTEGER NOT NULL, `variants` TEXT, `pointsListPrice` INTEGER NOT NULL, `productState` TEXT, `tag` TEXT, `merchType` TEXT, `images` TEXT, `localizedName` TEXT, `localizedTitle` TEXT, `localizedDescription` TEXT, `localizedCategory` TEXT, `localizedLegal` TEXT, `localizedFeaturedText` TEXT, `localizedRedemptionLabel` TEXT, `localizedTerm` TEXT, PRIMARY KEY(`id`))")
                }
            },

            object : Migration(146, 147) {
                // Replaces the reward tables with a new set: a reward table, a featured list,
                // categories, and a join table between categories and rewards. Nothing is copied.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // All four drops run before any create, so none of the creates below can hit
                    // an existing table of the same name and become a no-op.
                    db.execSQL("DROP TABLE IF EXISTS RewardEntity")
                    db.execSQL("DROP TABLE IF EXISTS RewardCategoryCrossRef")
                    db.execSQL("DROP TABLE IF EXISTS FeaturedReward")
                    db.execSQL("DROP TABLE IF EXISTS bff_reward_category")
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardEntity (" +
                            "`id` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, " +
                            "`legal` TEXT NOT NULL, " +
                            "`expectedHoursToComplete` INTEGER, " +
                            "`redemptionOptionLabel` TEXT, " +
                            "`type` TEXT NOT NULL, " +
                            "`denominations` TEXT, " +
                            "`officialRulesUrl` TEXT, " +
                            "`entries` TEXT, " +
                            "`totalPrizeQuantity` INTEGER, " +
                            "`endDate` TEXT, " +
                            "`src` TEXT NOT NULL, " +
                            "`alt` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                    )
                    // Keyed by rewardId, so a reward appears in the featured list at most once.
                    // rank sets its position in that list.
                    db.execSQL("CREATE TABLE IF NOT EXISTS FeaturedRewardEntity (" +
                            "`rewardId` TEXT NOT NULL, " +
                            "`title` TEXT NOT NULL, " +
                            "`rank` INTEGER NOT NULL, " +
                            "`src` TEXT NOT NULL, " +
                            "`alt` TEXT NOT NULL, " +
                            "PRIMARY KEY(`rewardId`))"
                    )
                    // Categories carry their own NOT NULL rank, so they can be ordered
                    // independently of rewards.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardCategoryEntity (" +
                            "`id` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`tag` TEXT, " +
                            "`rank` INTEGER NOT NULL, " +
                            "`src` TEXT NOT NULL, " +
                            "`alt` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                    )
                    // The composite key allows each reward to appear once per category. A reward
                    // can belong to many categories, and a category can hold many rewards.
                    db.execSQL("CREATE TABLE IF NOT EXISTS RewardCategoryCrossRef (" +
                            "`categoryId` TEXT NOT NULL, " +
                            "`rewardId` TEXT NOT NULL, " +
                            "PRIMARY KEY(`categoryId`, `rewardId`))"
                    )
                    // The primary key begins with categoryId, so it only speeds up lookups by
                    // category. This index covers lookups from a reward to its categories.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_RewardCategoryCrossRef_rewardId` ON RewardCategoryCrossRef (`rewardId`)")
                }
            },
            object : Migration(167, 168) {
                // Recreates PelmedorRequestEntity with a five-column primary key and drops any
                // rows stored before.
                override fun migrate(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS PelmedorRequestEntity")
                    // `from` is backtick-quoted because FROM is an SQL keyword. A row is unique
                    // only per (userId, providerId, emailId, emailDate, invoiceUrl), so the same
                    // email with a different invoiceUrl becomes a separate row.
                    db.execSQL("CREATE TABLE IF NOT EXISTS PelmedorRequestEntity(" +
                            " `userId` TEXT NOT NULL, " +
                            "`providerId` TEXT NOT NULL, " +
                            "`providerType` TEXT NOT NULL, " +
                            "`emailAddress` TEXT NOT NULL, " +
                            "`from` TEXT, " +
                            "`emailId` TEXT NOT NULL, " +
                            "`emailDate` INTEGER NOT NULL, " +
                            "`emailSubject` TEXT, " +
                            "`invoiceUrl` TEXT NOT NULL, " +
                            "`invoiceHtml` TEXT, " +
                            "`detailsHtml` TEXT, " +
                            "`attachments` TEXT, " +
                            "PRIMARY KEY(`userId`, `providerId`, `emailId`, `emailDate`, `invoiceUrl`))"
                    )
                }
            },

            object : Migration(193, 194) {
                // Merges three redemption caches into a single RedemptionEntity table, and carries
                // no rows over from any of them.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete the redemption tables
                    db.execSQL("DROP TABLE IF EXISTS RedemptionEntity")
                    // RewardRedemption, created in 69→70, is dropped here, and its data is not
                    // kept anywhere.
                    db.execSQL("DROP TABLE IF EXISTS RewardRedemption")
                    // MerchRedemption, created in 83→84, is dropped too; from this point
                    // RedemptionEntity holds both kinds of redemption.
                    db.execSQL("DROP TABLE IF EXISTS MerchRedemption")

                    // Recreate the RedemptionEntity
                    db.execSQL("CREATE TABLE IF NOT EXISTS RedemptionEntity(" +
                            "`trackingURL` TEXT, " +
                            "`merchProcessState` TEXT, " +
                            "`merchType` TEXT, " +
                            "`description` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`carouselImages` TEXT, " +
                            "`denomination` TEXT, " +
                            "`magazineTerm` TEXT, " +
                            "`magazineIssues` TEXT, " +
                            "`legal` TEXT, " +
                            "`variant` TEXT, " +
                            "`magazinePrice` TEXT, " +
                            "`trackingCompany` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`trackingNumber` TEXT, " +
                            "`detailImage` TEXT, " +
                            "`redemptionDate` TEXT NOT NULL, " +
                            "`merchCost` INTEGER, " +
                            "`src` TEXT NOT NULL, " +
                            "`magazineCost` INTEGER, " +
                            "`alt` TEXT NOT NULL, " +
                            "`label` TEXT, " +
                            "`redemptionOptionLabel` TEXT, " +
                            "`entry` TEXT, " +
                            "`giftCardProcessStateDetails` TEXT, " +
                            "`userAlerted` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(197, 198) {
                // Rebuilds RedemptionEntity without the four magazine columns (magazineTerm,
                // magazineIssues, magazinePrice, magazineCost). Any redemptions cached before are
                // dropped.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete RedemptionEntity
                    db.execSQL("DROP TABLE IF EXISTS RedemptionEntity")

                    // Recreate the RedemptionEntity
                    db.execSQL("CREATE TABLE IF NOT EXISTS RedemptionEntity(" +
                            "`trackingURL` TEXT, " +
                            "`merchProcessState` TEXT, " +
                            "`merchType` TEXT, " +
                            "`description` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`carouselImages` TEXT, " +
                            "`denomination` TEXT, " +
                            "`legal` TEXT, " +
                            "`variant` TEXT, " +
                            "`trackingCompany` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`trackingNumber` TEXT, " +
                            "`detailImage` TEXT, " +
                            "`redemptionDate` TEXT NOT NULL, " +
                            "`merchCost` INTEGER, " +
                            "`src` TEXT NOT NULL, " +
                            "`alt` TEXT NOT NULL, " +
                            "`label` TEXT, " +
                            "`redemptionOptionLabel` TEXT, " +
                            "`entry` TEXT, " +
                            "`giftCardProcessStateDetails` TEXT, " +
                            "`userAlerted` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(199, 200) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Without a WHERE clause this clears charge on every Offer row. Offer must
                    // already have a charge column, or the statement throws.
                    db.execSQL("UPDATE Offer SET charge = NULL")
                }
            },

            object : Migration(209, 210) {
                // Rebuilds RedemptionEntity with image fields split into pairs: detailImage
                // becomes detail_image_src and detail_image_alt, and src and alt become
                // list_image_src and list_image_alt. Stored rows are dropped.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete RedemptionEntity
                    db.execSQL("DROP TABLE IF EXISTS RedemptionEntity")

                    // Recreate the RedemptionEntity
                    db.execSQL("CREATE TABLE IF NOT EXISTS RedemptionEntity(" +
                            "`trackingURL` TEXT, " +
                            "`merchProcessState` TEXT, " +
                            "`merchType` TEXT, " +
                            "`description` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`carouselImages` TEXT, " +
                            "`denomination` TEXT, " +
                            "`legal` TEXT, " +
                            "`variant` TEXT, " +
                            "`trackingCompany` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`trackingNumber` TEXT, " +
                            "`detail_image_src` TEXT, " +
                            "`detail_image_alt` TEXT, " +
                            "`redemptionDate` TEXT NOT NULL, " +
                            "`merchCost` INTEGER, " +
                            "`list_image_src` TEXT NOT NULL, " +
                            "`list_image_alt` TEXT NOT NULL, " +
                            "`label` TEXT, " +
                            "`redemptionOptionLabel` TEXT, " +
                            "`entry` TEXT, " +
                            "`giftCardProcessStateDetails` TEXT, " +
                            "`userAlerted` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(211, 214) {
                // Mirrors each Offer's reactions and users into offer_reactions and adds triggers
                // that keep the copy in step with Offer. It also adds a column to
                // RedemptionEntity.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The defaults '{}' and '[]' apply only when an insert leaves a column out.
                    // The copy and the insert trigger below always name both columns, so a NULL in
                    // Offer stays NULL here.
                    db.execSQL("CREATE TABLE IF NOT EXISTS offer_reactions (`offerId` TEXT NOT NULL, `reactions` TEXT DEFAULT '{}', `users` TEXT DEFAULT '[]', PRIMARY KEY(`offerId`))")
                    // This seeds one row per existing offer before the triggers exist. Offer must
                    // already have reactions and users columns, or the statement throws.
                    db.execSQL("INSERT INTO offer_reactions (offerId, reactions, users) SELECT id, reactions, users FROM Offer")
                    // The trigger fires only when reactions or users change on Offer, and it
                    // rewrites the matching row by the old id. An update that changes only id
                    // would not move the row.
                    db.execSQL("CREATE TRIGGER IF NOT EXISTS update_reactions UPDATE OF reactions, users ON Offer\n" +
                      " BEGIN\n" +
                      "  UPDATE offer_reactions SET reactions = new.reactions, users = new.users WHERE offerId = old.id;\n" +
                      " END;")
                    // Keeps the mirror complete for offers added after the upgrade. A second row
                    // with an existing offerId would break the primary key and fail the Offer
                    // insert.
                    db.execSQL("CREATE TRIGGER IF NOT EXISTS insert_reactions INSERT ON Offer\n" +
                      " BEGIN\n" +
                      "  INSERT INTO offer_reactions (offerId, reactions, users) VALUES (new.id, new.reactions, new.users);\n" +
                      " END;")
                    // Removes the mirror row together with its offer, so no orphan rows are left
                    // behind in offer_reactions.
                    db.execSQL("CREATE TRIGGER IF NOT EXISTS delete_reactions DELETE ON Offer\n" +
                      " BEGIN\n" +
                      "  DELETE FROM offer_reactions WHERE offerId = old.id;\n" +
                      " END;")
                    // Existing redemptions get NULL for sweepsProcessState. The 225→226 rebuild
                    // then makes this column part of the table's own definition.
                    db.execSQL("ALTER TABLE `RedemptionEntity` ADD COLUMN `sweepsProcessState` TEXT DEFAULT NULL")
                }
            },

            object : Migration(214, 215) {
                // Recreates the charge-offer details table, dropping any old rows, and adds a
                // nullable boostTier column to Offer.
                override fun migrate(db: SupportSQLiteDatabase) {

                    db.execSQL("DROP TABLE IF EXISTS ChargeOfferDetailsEntity")
                    // The table is keyed by offerId, so each offer has at most one details row.
                    // Only offerExpiration is nullable.
                    db.execSQL("CREATE TABLE IF NOT EXISTS ChargeOfferDetailsEntity (`offerId` TEXT NOT NULL, " +
                      "`sparksApplicationUnit` INTEGER NOT NULL, " +
                      "`maxSparksApplicable` INTEGER NOT NULL, " +
                      "`sparksToPointsRatio` REAL NOT NULL, " +
                      "`offerExpiration` INTEGER, " +
                      "`sparksApplied` INTEGER NOT NULL, " +
                      "`incrementalPointsAdded` INTEGER NOT NULL, " +
                      "PRIMARY KEY(`offerId`))")
                    // Existing offers get NULL for boostTier.
                    db.execSQL("ALTER TABLE `Offer` ADD COLUMN `boostTier` TEXT DEFAULT NULL")
                }
            },

            object : Migration(216, 217) {
                // Replaces the trigger-maintained offer_reactions table with a view over Offer, so
                // there is no separate copy left to keep in sync.
                override fun migrate(db: SupportSQLiteDatabase) {

                    // The triggers live on Offer, not on offer_reactions, so dropping the table
                    // would not remove them. Left in place, they would write to a name that
                    // becomes a read-only view, and every change to Offer would then fail.
                    db.execSQL("DROP TRIGGER IF EXISTS update_reactions")
                    db.execSQL("DROP TRIGGER IF EXISTS insert_reactions")
                    db.execSQL("DROP TRIGGER IF EXISTS delete_reactions")
                    // The table has to be gone before a view can take the same name.
                    db.execSQL("DROP TABLE IF EXISTS offer_reactions")
                    // The view always reflects Offer's current rows, so reactions and users are
                    // read straight from Offer with no stored copy.
                    db.execSQL("CREATE VIEW `offer_reactions` AS SELECT id as offerId, reactions, users FROM Offer")
                }
            },

            object : Migration(220, 221) {
                // Turns galsavex's skipped flag into a status column, then rebuilds the table
                // without skipped. The step order below matters.
                override fun migrate(sqLiteDatabase: SupportSQLiteDatabase) {

                    // NOT NULL needs a default when the column is added; every existing row starts
                    // with 'NEW'.
                    sqLiteDatabase.execSQL("ALTER TABLE `galsavex` ADD COLUMN `status` TEXT NOT NULL DEFAULT 'NEW'")
                    // The bare `skipped` in WHERE is true for any non-zero value. For example,
                    // skipped=1 becomes 'SKIPPED', while skipped=0 or NULL stays 'NEW'. This must
                    // run before the copy, or the flag would be lost.
                    sqLiteDatabase.execSQL("UPDATE `galsavex` SET `status` = 'SKIPPED' WHERE `skipped`")

                    // The temp table lists every column except skipped, which is how the rebuild
                    // removes that column.
                    sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `galsavexTemp`" +
                            " (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, " +
                            "`providerId` TEXT NOT NULL, `providerType` TEXT NOT NULL, " +
                            "`storeName` TEXT NOT NULL, `title` TEXT NOT NULL, " +
                            "`description` TEXT NOT NULL, `logoUrl` TEXT, `selected` INTEGER NOT NULL, " +
                            "`seen` INTEGER NOT NULL, `sortKey` INTEGER NOT NULL, " +
                            "`status` TEXT NOT NULL DEFAULT 'NEW', PRIMARY KEY(`id`))"
                    )

                    // The explicit column lists copy by name, so the order of columns in galsavex
                    // does not matter here. skipped is not read and is left behind.
                    sqLiteDatabase.execSQL("INSERT INTO galsavexTemp (`id`,`userId`, `providerId`, `providerType`, `storeName`, `title`, " +
                            "`description`, `logoUrl`, `selected`, `seen`, `sortKey`, `status`) " +
                            "SELECT `id`,`userId`, `providerId`, `providerType`, `storeName`, `title`, " +
                            "`description`, `logoUrl`, `selected`, `seen`, `sortKey`, `status` FROM `galsavex`"
                    )

                    // The drop comes after the copy has finished, so no rows are lost.
                    sqLiteDatabase.execSQL("DROP TABLE IF EXISTS galsavex")
                    sqLiteDatabase.execSQL("ALTER TABLE galsavexTemp RENAME TO galsavex")
                }
            },

            object : Migration(225, 226) {
                // Rebuilds RedemptionEntity so that sweepsProcessState is part of the table
                // definition, with no stored redemptions kept.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete RedemptionEntity
                    db.execSQL("DROP TABLE IF EXISTS RedemptionEntity")

                    // Recreate the RedemptionEntity
                    db.execSQL("CREATE TABLE IF NOT EXISTS RedemptionEntity(" +
                            "`trackingURL` TEXT, " +
                            "`merchProcessState` TEXT, " +
                            "`sweepsProcessState` TEXT, " +
                            "`merchType` TEXT, " +
                            "`description` TEXT, " +
                            "`title` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, " +
                            "`carouselImages` TEXT, " +
                            "`denomination` TEXT, " +
                            "`legal` TEXT, " +
                            "`variant` TEXT, " +
                            "`trackingCompany` TEXT, " +
                            "`id` TEXT NOT NULL, " +
                            "`trackingNumber` TEXT, " +
                            "`detail_image_src` TEXT, " +
                            "`detail_image_alt` TEXT, " +
                            "`redemptionDate` TEXT NOT NULL, " +
                            "`merchCost` INTEGER, " +
                            "`list_image_src` TEXT NOT NULL, " +
                            "`list_image_alt` TEXT NOT NULL, " +
                            "`label` TEXT, " +
                            "`redemptionOptionLabel` TEXT, " +
                            "`entry` TEXT, " +
                            "`giftCardProcessStateDetails` TEXT, " +
                            "`userAlerted` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(229, 230) {
                // Recreates PelmedorProvider with connectionType, enabled and category columns.
                // The provider rows stored before are dropped.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete PelmedorProvider
                    db.execSQL("DROP TABLE IF EXISTS PelmedorProvider")

                    // Recreate the PelmedorProvider
                    db.execSQL("CREATE TABLE IF NOT EXISTS `PelmedorProvider`" +
                            " (`id` TEXT NOT NULL, `connectionType` TEXT NOT NULL, " +
                            "`type` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                            "`logoUrl` TEXT, `logoContentDescription` TEXT, " +
                            "`properties` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT true, " +
                            "`category` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"
                    )
                }
            },
            object : Migration(236, 237) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The NOT NULL column needs its default, so every existing collection gets 0
                    // for eligibleToBeFeaturedStandalone.
                    db.execSQL("ALTER TABLE `RawCollection` ADD COLUMN `eligibleToBeFeaturedStandalone` INTEGER NOT NULL DEFAULT 0")
                }
            },
            object : Migration(239, 240) {
                // Recreates PelmedorProvider again, adding disconnectType and scanType. Both are
                // NOT NULL with no default, which is allowed only because the table starts empty
                // after the drop.
                override fun migrate(db: SupportSQLiteDatabase) {
                    // Delete PelmedorProvider
                    db.execSQL("DROP TABLE IF EXISTS PelmedorProvider")

                    // Recreate the PelmedorProvider with the new fields
                    db.execSQL("CREATE TABLE IF NOT EXISTS `PelmedorProvider`" +
                            " (`id` TEXT NOT NULL, `connectionType` TEXT NOT NULL, " +
                            "`disconnectType` TEXT NOT NULL, `scanType` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                            "`logoUrl` TEXT, `logoContentDescription` TEXT, " +
                            "`properties` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT true, " +
                            "`category` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"
                    )
                }
            },

            object : Migration(245, 246) {
                // Rebuilds db_users so that gender changes from stored integers to text names,
                // while keeping every user row.
                override fun migrate(db: SupportSQLiteDatabase) {

                    // The temp table declares gender as TEXT. Because the copy below names its
                    // columns, the column order here need not match the old table.
                    db.execSQL("CREATE TABLE IF NOT EXISTS db_users_temp" +
                            " (`id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT,\n" +
                                "    `email` TEXT, `birthday` TEXT, `last4DigitsOfPhoneNumber` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT,\n" +
                                "    `lifetimePointsEarned` REAL NOT NULL, `gender` TEXT, `age` INTEGER, `singleCareNumber` TEXT,\n" +
                                "    `lifetimePrescriptionPointsEarned` INTEGER, `createdDate` TEXT, `tosAcceptance` TEXT NOT NULL,\n" +
                                "    `pointsAvailableByApplication` INTEGER, `semaphores` TEXT, `deviceStatus` TEXT, `isCreatedUserIndicator` INTEGER,\n" +
                                "    `active` INTEGER, `deactivatedReason` TEXT, `phoneNumber` TEXT, `phoneNumberVerificationStatus` TEXT,\n" +
                                "    `lorlaTecStatus` TEXT, `duplicateUnverifiedPhoneNumberStatus` INTEGER, `signUpSource` TEXT NOT NULL DEFAULT 'UNKNOWN',\n" +
                                "    `eligibleToLinkSocial` INTEGER NOT NULL DEFAULT 0, `placeholderEmail` TEXT, `sparks` TEXT, PRIMARY KEY(`id`))")

                    // gender comes last in the insert list and matches the CASE, which comes last
                    // in the SELECT. The CASE has no ELSE, so a gender outside 0–4, or NULL,
                    // becomes NULL. For example, 2 becomes 'NON_BINARY' and 7 becomes NULL.
                    db.execSQL("INSERT INTO db_users_temp (id, firstName, lastName, email, birthday, last4DigitsOfPhoneNumber, state,\n" +
                                "    city, zipCode, lifetimePointsEarned, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate,\n" +
                                "    tosAcceptance, pointsAvailableByApplication, semaphores, deviceStatus, isCreatedUserIndicator, active, deactivatedReason, phoneNumber,\n" +
                                "    phoneNumberVerificationStatus, lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus, signUpSource, eligibleToLinkSocial,\n" +
                                "    placeholderEmail, sparks, gender)\n" +
                                "SELECT id, firstName, lastName, email, birthday, last4DigitsOfPhoneNumber, state,\n" +
                                "    city, zipCode, lifetimePointsEarned, age, singleCareNumber, lifetimePrescriptionPointsEarned, createdDate,\n" +
                                "    tosAcceptance, pointsAvailableByApplication, semaphores, deviceStatus, isCreatedUserIndicator, active, deactivatedReason, phoneNumber,\n" +
                                "    phoneNumberVerificationStatus, lorlaTecStatus, duplicateUnverifiedPhoneNumberStatus, signUpSource, eligibleToLinkSocial,\n" +
                                "    placeholderEmail, sparks,\n" +
                                "    CASE gender\n" +
                                "        WHEN 0 THEN 'FEMALE'\n" +
                                "        WHEN 1 THEN 'MALE'\n" +
                                "        WHEN 2 THEN 'NON_BINARY'\n" +
                                "        WHEN 3 THEN 'NOT_LISTED'\n" +
                                "        WHEN 4 THEN 'PREFER_NOT_TO_SAY'\n" +
                                "    END\n" +
                                "FROM db_users")

                    // Has no IF EXISTS, so it throws if db_users is missing. It runs only after
                    // every row has been copied into db_users_temp.
                    db.execSQL("DROP TABLE db_users")
                    // The rename brings the converted table back under the name db_users.
                    db.execSQL("ALTER TABLE db_users_temp RENAME TO db_users")
                }
            },
        )
}
