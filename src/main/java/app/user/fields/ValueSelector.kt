/*
 * A function object that returns a UserQueryField's queryParam.
 */
package app.user.fields

object ValueSelector : (UserQueryField) -> Any?
{
    override fun invoke(query: UserQueryField): Any?
    {
        return query.queryParam
    }
}
