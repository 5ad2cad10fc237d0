/*
 * Spring Boot integration tests for the entity, session and telephone services and three debug
 * DAOs. Every test starts from the five-entity tree built in tree(), and the class-level
 * transaction rolls each test's writes back.
 */
package com.dalvafen.server.service.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.dalvafen.server.data.dao.DebugActionDAO;
import com.dalvafen.server.data.dao.DebugDAO;
import com.dalvafen.server.data.dao.DebugItemDAO;
import com.dalvafen.server.data.model.Entity;
import com.dalvafen.server.data.model.EntityNode;
import com.dalvafen.server.data.model.Session;
import com.dalvafen.server.data.model.User;
import com.dalvafen.server.data.model.payment.Telephone;
import com.dalvafen.server.data.model.tms.Debug;
import com.dalvafen.server.data.model.tms.DebugAction;
import com.dalvafen.server.data.model.tms.DebugItem;
import com.dalvafen.server.service.EntityService;
import com.dalvafen.server.service.SessionService;
import com.dalvafen.server.service.TelephoneService;

import java.util.Date;
import java.util.List;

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

	@Autowired
	DebugDAO debugDAO;

	@Autowired
	DebugItemDAO debugItemDAO;

	@Autowired
	DebugActionDAO debugActionDAO;

	@PersistenceContext
	EntityManager entityManager;

	Entity root, a, b, c, other;

	/**
	 * Builds root with children a and b, c under a, and other as a separate root.
	 */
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

	@Test
	void findsEntityByIdAndEntityId() {
		assertEquals(a, entityService.findById(a.getId()));
		assertEquals(a, entityService.findByEntityId("a"));
		assertNull(entityService.findByEntityId("none"));
	}

	@Test
	void movesEntityToAnotherParent() {
		// Moving c from a to b must return c with b as its parent.
		assertEquals(b, entityService.move(c.getId(), b.getId()).getParent());
	}

	@Test
	void entityHierarchyAsTree() {
		// a lies under root, so a tree rooted at a comes back, with c as its only child; other
		// does not, so null.
		EntityNode tree = entityService.getEntityHierarchy(root, a.getId());
		assertEquals(c, tree.getChildren().get(0).getEntity());
		assertNull(entityService.getEntityHierarchy(root, other.getId()));
	}

	@Test
	void entityChildren() {
		// Direct children come sorted by id, so a, persisted first, precedes b; root is above a,
		// so a cannot read root's children.
		assertEquals(List.of(a, b), entityService.getEntityChildren(root, root.getId()));
		assertTrue(entityService.getEntityChildren(a, root.getId()).isEmpty());
	}

	@Test
	void entityHierarchyAsList() {
		// Pre-order listing of the whole tree; an id with no row gives an empty list.
		assertEquals(List.of(root, a, c, b), entityService.getEntityHierarchyList(root.getId()));
		assertTrue(entityService.getEntityHierarchyList(-1).isEmpty());
	}

	@Test
	void sessions() throws Exception {
		User alice = new User(), bob = new User();
		entityManager.persist(alice);
		entityManager.persist(bob);
		sessionService.createSession(alice, "token");
		// Updating the same token for bob replaces alice, as the find below checks.
		sessionService.updateSession(bob, "token");
		sessionService.validateSession("token");
		assertEquals(bob, entityManager.find(Session.class, "token").getUser());
		sessionService.deleteSession("token");
		sessionService.deleteSession("unknown");
		// With this property set to false, validating the deleted token is expected to throw.
		System.setProperty("FOR_TEST_ONLY_SESSION_ALWAYS_VALID", "false");
		assertThrows(Exception.class, () -> sessionService.validateSession("token"));
	}

	@Test
	void telephones() {
		long id = telephoneService.create(new Telephone()).getId();
		Telephone change = new Telephone();
		change.setNumber("222");
		telephoneService.update(id, change);
		// flush sends the pending update to the database before the read-back.
		entityManager.flush();
		assertEquals("222", entityManager.find(Telephone.class, id).getNumber());
	}

	@Test
	void terminalDebugSearches() {
		// Two terminals, 1 and 2, each get one Debug, one DebugAction named Boot1 or Boot2, and
		// one DebugItem at 60000 or 120000 ms after the epoch.
		for(long terminal = 1; terminal <= 2; terminal++){
			Debug debug = new Debug();
			debug.setEntity(terminal);
			debugDAO.persist(debug);
			DebugAction action = new DebugAction();
			action.setEntity(terminal);
			action.setRoutine("Boot" + terminal);
			debugActionDAO.persist(action);
			DebugItem item = new DebugItem();
			item.setEntity(terminal);
			item.setComponent("Boot");
			item.setOccurred(new Date(terminal * 60000));
			debugItemDAO.persist(item);
		}
		// A terminal 2 filter, and terminal 0 with an offset of 1, are each expected to return
		// terminal 2's debug record first.
		assertEquals(2L, debugDAO.search(2L, 0, 10).get(0).getEntity());
		assertEquals(2L, debugDAO.search(0L, 1, 10).get(0).getEntity());
		// boot2 matches Boot2 regardless of case; terminal 1 with an empty routine matches only
		// Boot1.
		assertEquals(2L, debugActionDAO.search(null, "boot2", 0, 10).get(0).getEntity());
		assertEquals(1, debugActionDAO.search(1L, "", 0, 10).size());
		Date first = new Date(60000);
		// Item searches: first-to-first selects terminal 1; the wider range at offset 1 also
		// expects terminal 1 first.
		assertEquals(1L, debugItemDAO.search(null, null, 0, 10, first, first).get(0).getEntity());
		assertEquals(1L, debugItemDAO.search(0L, "boot", 1, 10, first, new Date(120000)).get(0).getEntity());
	}
}
