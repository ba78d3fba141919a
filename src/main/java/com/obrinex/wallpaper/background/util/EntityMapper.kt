/*
 * Converts between a stored entity type and its domain model in both directions.
 */
package com.obrinex.wallpaper.background.util

interface EntityMapper<Entity, DomainModel> {
    fun mapFromEntity(entity: Entity): DomainModel
    fun mapToEntity(domainModel: DomainModel): Entity
}
