/*
 * Wraps one keyword search term in a package-visible field set at construction.
 */
package com.lanlevan.lanlevan.models.plan;

public class RecipeSearchTermObject {
    String keywordSearchTerm;

    public RecipeSearchTermObject(String keywordSearchTerm){
        this.keywordSearchTerm = keywordSearchTerm;
    }
}
