package com.dalvafen.server.service.impl;

import com.dalvafen.server.data.dao.EntityDAO;
import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;
import com.dalvafen.server.service.EntityService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EntityServiceImpl implements EntityService {

	/**
	 * Spring sets this field after construction, so an instance built outside the container has a
	 * null DAO.
	 */
	@Autowired
	EntityDAO entityDAO;

	/**
	 * Move a node to another parent
	 * @param id of the node to move
	 * @param parentId of the new parent
	 * @return the entity
	 */
	@Override
	public Entity move(long id, long parentId) {
		return entityDAO.move(id, parentId);
	}
	
	/**
	 * Finds entity by id.
	 *
	 * @param id the id
	 * @return the entity
	 */
	@Override
	public Entity findById(long id) {
		return entityDAO.findById(id);
	}

	/**
	 * Finds entity by its entity id.
	 * @param entityId the entity id
	 * @return the entity
	 */
	@Override
	public Entity findByEntityId(String entityId) {
		return entityDAO.findByEntityId(entityId);
	}
	
	/**
	 * Get tree view of an entity hierarchy.
	 *
	 * @param entity
	 *            the entity
	 * @param id
	 *            the id
	 * @return the entity node
	 */
	@Override
	public EntityNode getEntityHierarchy(Entity entity, long id) {
		return entityDAO.getEntityHierarchy(entity, id);
	}

	/**
	 * Get list of children entities.
	 *
	 * @param entity
	 *            the entity
	 * @param id
	 *            the id
	 * @return the entity children.
	 */
	@Override
	public List<Entity> getEntityChildren(Entity entity, long id) {
		return entityDAO.getEntityChildren(entity, id);
	}

	/**
	 * Get the entity hierarchy as a list.
	 *
	 * @param id
	 *            the id
	 * @return the entity hierarchy list
	 */
	@Override
	public List<Entity> getEntityHierarchyList(long id) {
		return entityDAO.getEntityHierarchyList(id);
	}
	
}
