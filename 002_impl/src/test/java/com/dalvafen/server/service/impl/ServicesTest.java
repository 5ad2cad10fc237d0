package com.dalvafen.server.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;
import com.dalvafen.server.data.model.Session;
import com.dalvafen.server.data.model.User;
import com.dalvafen.server.data.model.payment.Telephone;
import com.dalvafen.server.service.EntityService;
import com.dalvafen.server.service.SessionService;
import com.dalvafen.server.service.TelephoneService;

import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class ServicesTest {

	@Autowired
	EntityService entityService;

	@Autowired
	SessionService sessionService;

	@Autowired
	TelephoneService telephoneService;

	@PersistenceContext
	EntityManager entityManager;

	// root holds a and b, a holds c; other stands outside root
	Entity root, a, b, c, other;

	@BeforeEach
	void tree() {
		root = entity("root", null);
		a = entity("a", root);
		b = entity("b", root);
		c = entity("c", a);
		other = entity("other", null);
	}

	Entity entity(String entityId, Entity parent) {
		Entity entity = new Entity();
		entity.setEntityId(entityId);
		entity.setParent(parent);
		entityManager.persist(entity);
		return entity;
	}

	static List<String> entityIds(List<Entity> entities) {
		return entities.stream().map(Entity::getEntityId).collect(Collectors.toList());
	}

	@Test
	void findsEntityByIdAndEntityId() {
		assertEquals("a", entityService.findById(a.getId()).getEntityId());
		assertEquals(a.getId(), entityService.findByEntityId("a").getId());
		assertNull(entityService.findByEntityId("none"));
	}

	@Test
	void movesEntityToAnotherParent() {
		entityService.move(c.getId(), b.getId());
		entityManager.flush();
		entityManager.clear();
		assertEquals("b", entityService.findById(c.getId()).getParent().getEntityId());
	}

	@Test
	void entityHierarchyAsTree() {
		EntityNode tree = entityService.getEntityHierarchy(root, a.getId());
		assertEquals("c", tree.getChildren().get(0).getEntity().getEntityId());
		assertNull(entityService.getEntityHierarchy(root, other.getId()));
	}

	@Test
	void entityChildren() {
		assertEquals(List.of("a", "b"), entityIds(entityService.getEntityChildren(root, root.getId())));
		assertTrue(entityService.getEntityChildren(a, root.getId()).isEmpty());
	}

	@Test
	void entityHierarchyAsList() {
		assertEquals(List.of("root", "a", "c", "b"), entityIds(entityService.getEntityHierarchyList(root.getId())));
		assertTrue(entityService.getEntityHierarchyList(-1).isEmpty());
	}

	@Test
	void sessions() throws Exception {
		User alice = new User(), bob = new User();
		alice.setUsername("alice");
		bob.setUsername("bob");
		entityManager.persist(alice);
		entityManager.persist(bob);
		sessionService.createSession(alice, "token");
		sessionService.updateSession(bob, "token");
		sessionService.validateSession("token");
		assertEquals("bob", entityManager.find(Session.class, "token").getUser().getUsername());
		sessionService.deleteSession("token");
		sessionService.deleteSession("unknown");
		assertThrows(Exception.class, () -> sessionService.validateSession("token"));
	}

	@Test
	void telephones() {
		Telephone telephone = new Telephone();
		telephone.setNumber("111");
		long id = telephoneService.create(telephone).getId();
		Telephone change = new Telephone();
		change.setNumber("222");
		telephoneService.update(id, change);
		entityManager.flush();
		entityManager.clear();
		assertEquals("222", entityManager.find(Telephone.class, id).getNumber());
	}
}
