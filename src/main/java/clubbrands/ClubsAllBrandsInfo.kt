package clubbrands

/** One item of the Clubs all-brands list (header or brand grid); Moshi picks the subtype by its "type". */
interface ClubsAllBrandsInfo
