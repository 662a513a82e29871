/*
 * Abstract base for mappers whose output type is fixed to MappedData.
 */
package mapper;

import mapping.Mapper;

import model.MappedData;

public abstract class BaseMapper<T> implements Mapper<T, MappedData> { }
