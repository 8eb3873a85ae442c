/*
 * Holds six bodies in one Function3, and the kind field picks which one invoke runs. The bodies
 * are the register's cart ticket screen, a content scope renderer, the main menu, an animated
 * modifier factory, a font span applier and a pointer gesture modifier. Each branch casts the two
 * captured objects and the invoke arguments to its own types, so whoever builds an instance must
 * pair kind with matching captures. The composable branches keep state in composer slots through
 * rememberedValue. A slot is filled when it still holds the ComposerSlots.EMPTY sentinel, so the
 * reads must happen in the same order on every run.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas of the register screens, selected by {@link #kind}.
 */
public final class CartScreen implements Function3 {
   /**
    * Chooses the branch of invoke. 0 is the cart screen, 1 the content scope, 2 the menu, 3 the
    * animated modifier and 4 the font span. Any other value falls through to the gesture branch in
    * default.
    */
   public final int kind;
   /**
    * First capture, whose type depends on kind: the RetailUiState for 0, the builder function for
    * 1, the menu MutableState for 2, the target callback for 3, the Spannable for 4 and the
    * listener otherwise.
    */
   public final Object capturedA;
   /**
    * Second capture, cast per branch in invoke: the RegisterViewModel for 0 and 2, the MeasureNode
    * for 1, the modifier factory for 3, the ServiceHolder for 4 and the gesture key otherwise.
    */
   public final Object capturedB;

   /**
    * The captures must match the casts of the branch chosen by kind, or invoke fails with a
    * ClassCastException when it first reads them.
    */
   public CartScreen(final int kind, final Object capturedA, final Object capturedB) {
      this.kind = kind;
      this.capturedA = capturedA;
      this.capturedB = capturedB;
   }

   /**
    * Shortcut for the menu branch. The view model goes to capturedB and the menu state to
    * capturedA, which is the order case 2 casts them in.
    */
   public CartScreen(final RegisterViewModel viewModel, final MutableState menuState) {
      this.kind = 2;
      this.capturedB = viewModel;
      this.capturedA = menuState;
   }

   /**
    * For the composable branches, first is unused, second is the composer and third holds the
    * changed flags. Kind 4 instead takes a font request and the span start and end. Kinds 3 and
    * default return a ModifierValue; the rest return Unit.
    */
   @Override
   public final Object invoke(final Object first, final Object second, final Object third) {
      int kind = this.kind;
      EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
      Unit unit = Unit.INSTANCE;
      ArrangementSpec empty = ComposerSlots.EMPTY;
      Object boundB = this.capturedB;
      Object boundA = capturedA;
      // Serves as the default font style in kind 4 and as an always-false operand in the skip test
      // of kind 2.
      int zero = 0;
      switch (kind) {
         case 0: {
            ShapeSpec rectangle = Shapes.RECTANGLE;
            RetailUiState state = (RetailUiState) boundA;
            RegisterViewModel viewModel = (RegisterViewModel) boundB;
            ActionSink composer = (ActionSink) second;
            int changedFlags = (Integer) third;
            HorizontalAlignment start = Alignments.START;
            // Unless the low flag is set or the masked value differs from 16, the composer may
            // skip this body and keep its previous output (the else branch at the end).
            if (composer.shouldRun(changedFlags & 1, (changedFlags & 0x11) != 16)) {
               // Three dialog flags, each remembered once and starting false. They are read in
               // this fixed order so each keeps its slot, and the buttons below flip them to show
               // the options, ticket and action dialogs at the end of the body.
               Object optionsState = composer.rememberedValue();
               if (optionsState == empty) {
                  optionsState = StateFactory.mutableOf(Boolean.FALSE);
                  composer.updateRememberedValue(optionsState);
               }
               MutableState showOptionsDialog = (MutableState) optionsState;
               Object ticketState = composer.rememberedValue();
               if (ticketState == empty) {
                  ticketState = StateFactory.mutableOf(Boolean.FALSE);
                  composer.updateRememberedValue(ticketState);
               }
               MutableState showTicketDialog = (MutableState) ticketState;
               Object actionState = composer.rememberedValue();
               if (actionState == empty) {
                  actionState = StateFactory.mutableOf(Boolean.FALSE);
                  composer.updateRememberedValue(actionState);
               }
               MutableState showActionDialog = (MutableState) actionState;
               FillModifier fillSize = SizeModifiers.FILL_SIZE;
               VerticalArrangement top = Arrangements.TOP;
               // Root column filling the screen. Every layout node here follows the same steps:
               // build the policy, read the key hash and current locals, and materialize the
               // modifier. It then starts the node, creates it when inserting or reuses it
               // otherwise, and applies policy, locals, key hash and modifier through the NodeOps
               // setters.
               ColumnPolicy rootPolicy = ColumnPolicies.column(top, start, composer, 0);
               int rootHash = Long.hashCode(composer.keyHash);
               LocalsMap rootLocals = composer.currentLocals();
               ModifierValue rootModifier = Effects.materialize(composer, fillSize);
               NodeConstructor constructor = NodeOps.CONSTRUCTOR;
               // A node is created only when the composer is inserting at this position; on later
               // runs the existing node is reused and only the setters bring it up to date.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeOps.SET_POLICY;
               ComposeUtil.apply(setPolicy, composer, rootPolicy);
               NodeSetter setLocals = NodeOps.SET_LOCALS;
               ComposeUtil.apply(setLocals, composer, rootLocals);
               Integer rootHashBox = rootHash;
               NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
               ComposeUtil.apply(setKeyHash, composer, rootHashBox);
               KeyHashSetter updateKeyHash = NodeOps.UPDATE_KEY_HASH;
               ComposeUtil.applyKeyHash(composer, updateKeyHash);
               NodeSetter setModifier = NodeOps.SET_MODIFIER;
               ComposeUtil.apply(setModifier, composer, rootModifier);
               // Header bar: full width, 58 high, a fixed background color on a rectangle and 14
               // horizontal padding. Its row spreads the title column and the clear button to
               // opposite ends.
               ModifierValue headerModifier = Paddings.symmetric(ModifierKit.background(SizeModifiers.height(SizeModifiers.FILL_WIDTH, 58.0F), Colors.of(4280758587L), rectangle), 14.0F, 0.0F, 2);
               VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
               ArrangementSpec spaceBetween = Arrangements.SPACE_BETWEEN;
               RowPolicy headerPolicy = RowPolicies.row(spaceBetween, centerVertically, composer, 54);
               int headerHash = Long.hashCode(composer.keyHash);
               LocalsMap headerLocals = composer.currentLocals();
               ModifierValue headerNodeModifier = Effects.materialize(composer, headerModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeUtil.apply(setPolicy, composer, headerPolicy);
               ComposeUtil.apply(setLocals, composer, headerLocals);
               NodeHelpers.setKeyHash(headerHash, composer, setKeyHash, composer, updateKeyHash);
               ComposeUtil.apply(setModifier, composer, headerNodeModifier);
               ColumnPolicy titlePolicy = ColumnPolicies.column(top, start, composer, 0);
               int titleHash = Long.hashCode(composer.keyHash);
               LocalsMap titleLocals = composer.currentLocals();
               ModifierValue titleModifier = Effects.materialize(composer, emptyModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeUtil.apply(setPolicy, composer, titlePolicy);
               ComposeUtil.apply(setLocals, composer, titleLocals);
               NodeHelpers.setKeyHash(titleHash, composer, setKeyHash, composer, updateKeyHash);
               ComposeUtil.apply(setModifier, composer, titleModifier);
               long titleColor = Palette.TITLE;
               FontWeightValue bold = FontWeightValue.BOLD;
               uy1.b("TICKET DE VENTA", null, titleColor, ComposeUtil.sp(13), bold, ComposeUtil.em(0.7), null, 0L, 0, false, 0, 0, null, composer,
                     102261126, 0, 261802);
               // Counts units by summing quantity over every cart line rather than counting lines.
               // For example, lines with quantities 2 and 3 give "5 UNIDAD(ES) REGISTRADA(S)". An
               // empty cart gives 0.
               Iterator unitIterator = state.cart.iterator();
               int units = 0;
               while (unitIterator.hasNext()) {
                  units += ((CartLine) unitIterator.next()).quantity;
               }
               Set coupons = state.activeCoupons;
               List items = state.cart;
               uy1.b(units + " UNIDAD(ES) REGISTRADA(S)", null, Colors.of(4289640644L), ComposeUtil.sp(13), FontWeightValue.MEDIUM, 0L, null, 0L,
                     0, false, 0, 0, null, composer, 1597824, 0, 262058);
               // Closes the title column node; the endGroup(true) after the clear button branch
               // closes the header row.
               composer.endGroup(true);
               // The clear button appears only when the cart has lines. The else branch opens and
               // closes an empty group under its own key, so both paths leave a group at this
               // position.
               if (!items.isEmpty()) {
                  composer.startGroup(-830834068);
                  // The clearCart method reference is rebuilt only when the view model instance
                  // changes, so the button keeps the same callback object across runs.
                  boolean clearChanged = composer.changedInstance(viewModel);
                  Object clearAction = composer.rememberedValue();
                  if (clearChanged || clearAction == empty) {
                     clearAction = new MethodRef(0, viewModel, RegisterViewModel.class, "clearCart", "clearCart()V", 0, 6);
                     composer.updateRememberedValue(clearAction);
                  }
                  Widgets.textButton((Callback) (FunctionHandle) clearAction, null, false, null, null, null, Widgets.clearLabel, composer, 805306368, 510);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(14080288);
                  composer.endGroup(false);
               }
               composer.endGroup(true);
               Surfaces.surface(null, null, Colors.of(4294244088L), 0L, 0.0F, null, Widgets.listHeader, composer, 12583296, 123);
               // An empty cart shows a centered placeholder box. Otherwise a lazy column lists the
               // lines, each branch in its own keyed group.
               if (items.isEmpty()) {
                  composer.startGroup(90358492);
                  ModifierValue emptyBoxModifier = RowScopeHolder.fillRemaining().then(SizeModifiers.FILL_WIDTH);
                  BoxPolicy boxPolicy = Boxes.policy(Alignments.CENTER, false);
                  int boxHash = Long.hashCode(composer.keyHash);
                  LocalsMap boxLocals = composer.currentLocals();
                  ModifierValue boxModifier = Effects.materialize(composer, emptyBoxModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeUtil.apply(setPolicy, composer, boxPolicy);
                  ComposeUtil.apply(setLocals, composer, boxLocals);
                  NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer, updateKeyHash);
                  ComposeUtil.apply(setModifier, composer, boxModifier);
                  HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                  AlignLambda emptySpacing = new AlignLambda(0);
                  // Placeholder column, centered horizontally with 8 spacing, holding the "000"
                  // figure, the empty notice and the scan hint.
                  ColumnPolicy emptyPolicy = ColumnPolicies.column(new SpacedArrangement(8.0F, emptySpacing), centerHorizontally, composer, 54);
                  int emptyHash = Long.hashCode(composer.keyHash);
                  LocalsMap emptyLocals = composer.currentLocals();
                  ModifierValue emptyNodeModifier = Effects.materialize(composer, emptyModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeUtil.apply(setPolicy, composer, emptyPolicy);
                  ComposeUtil.apply(setLocals, composer, emptyLocals);
                  NodeHelpers.setKeyHash(emptyHash, composer, setKeyHash, composer, updateKeyHash);
                  ComposeUtil.apply(setModifier, composer, emptyNodeModifier);
                  uy1.b("000", null, Colors.of(4292402917L), ComposeUtil.sp(32), bold, ComposeUtil.sp(4), null, 0L, 0, false, 0, 0,
                        null, composer, 102261126, 0, 261802);
                  uy1.b("SIN ART\u00cdCULOS REGISTRADOS", null, 0L, ComposeUtil.sp(12), bold, ComposeUtil.em(0.8), null, 0L, 0,
                        false, 0, 0, null, composer, 102260742, 0, 261806);
                  uy1.b("Escanea un c\u00f3digo o selecciona un producto", null, RegisterUi.MUTED, ComposeUtil.sp(12), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                  // Closes the placeholder column node, then the box node, then the branch group.
                  composer.endGroup(true);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1493289780);
                  ModifierValue listModifier = RowScopeHolder.fillRemaining();
                  AlignLambda listSpacing = new AlignLambda(0);
                  SpacedArrangement listArrangement = new SpacedArrangement(2.0F, listSpacing);
                  Insets listPadding = new Insets(8.0F, 8.0F, 8.0F, 8.0F);
                  // The item builder captures both state and view model, so it is rebuilt when
                  // either instance changes. The bitwise | makes both changedInstance calls run
                  // every time, keeping the composer's slot reads in step.
                  boolean listChanged = composer.changedInstance(state) | composer.changedInstance(viewModel);
                  Object listContent = composer.rememberedValue();
                  if (listChanged || listContent == empty) {
                     listContent = new LazyListItemsBuilder(state, viewModel, 2);
                     composer.updateRememberedValue(listContent);
                  }
                  // Lazy column with 8 padding on every side, 2 spacing between rows, and the
                  // remembered builder supplying its items.
                  LazyLists.column(24960, 490, null, null, listArrangement, null, (Function1) listContent, composer, null, listModifier, listPadding, false);
                  composer.endGroup(false);
               }
               Iterator lineIterator = items.iterator();
               // Net is summed per line by taking each line total out of its tax, expressed in
               // basis points. A total of 11600 at 1600 basis points gives 11600*10000/11600 =
               // 10000. Integer division truncates each line, so the tax row, which is cartTotal
               // minus this sum, absorbs the remainders. A rate of -10000 would divide by zero.
               long net = 0L;
               while (lineIterator.hasNext()) {
                  CartLine line = (CartLine) lineIterator.next();
                  // removes the product's tax share from the line amount
                  net += line.total() * 10000L / (line.item.taxRateBasisPoints + 10000L);
               }
               FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
               // Summary panel: full width, a fixed background and 12 padding. Its column has 7
               // spacing and holds the ticket button, coupons, net and tax rows, divider, total
               // row, action buttons and checkout button.
               ModifierValue summaryModifier = Paddings.all(ModifierKit.background(fillWidth, Colors.of(4294244088L), rectangle), 12.0F);
               AlignLambda summarySpacing = new AlignLambda(0);
               ColumnPolicy summaryPolicy = ColumnPolicies.column(new SpacedArrangement(7.0F, summarySpacing), start, composer, 6);
               int summaryHash = Long.hashCode(composer.keyHash);
               LocalsMap summaryLocals = composer.currentLocals();
               ModifierValue summaryNodeModifier = Effects.materialize(composer, summaryModifier);
               // Same node steps as the root, through a second set of local references to the same
               // NodeOps values.
               NodeConstructor summaryConstructor = NodeOps.CONSTRUCTOR;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(summaryConstructor);
               } else {
                  composer.useNode();
               }
               NodeSetter summarySetPolicy = NodeOps.SET_POLICY;
               ComposeUtil.apply(summarySetPolicy, composer, summaryPolicy);
               NodeSetter summarySetLocals = NodeOps.SET_LOCALS;
               ComposeUtil.apply(summarySetLocals, composer, summaryLocals);
               Integer summaryHashBox = summaryHash;
               NodeSetter summarySetKeyHash = NodeOps.SET_KEY_HASH;
               ComposeUtil.apply(summarySetKeyHash, composer, summaryHashBox);
               KeyHashSetter summaryUpdateKeyHash = NodeOps.UPDATE_KEY_HASH;
               ComposeUtil.applyKeyHash(composer, summaryUpdateKeyHash);
               NodeSetter summarySetModifier = NodeOps.SET_MODIFIER;
               ComposeUtil.apply(summarySetModifier, composer, summaryNodeModifier);
               // Remembered once with no key, since the MutableState it flips is itself remembered
               // once and never replaced.
               Object ticketToggle = composer.rememberedValue();
               if (ticketToggle == empty) {
                  ticketToggle = new StateAction(showTicketDialog, 20);
                  composer.updateRememberedValue(ticketToggle);
               }
               Widgets.button((Callback) ticketToggle, SizeModifiers.height(fillWidth, 38.0F), false, Shapes.rounded(2.0F), null, null, null,
                     ModifierKit.lambda(1981820134, new StateContent(state, 5), composer), composer, 805306422, 500);
               // Coupon codes are shown only when any are active, sorted and joined with a middle
               // dot; for example, {B, A} gives "CUPONES · A · B". The empty else group keeps a
               // group at this position in both cases.
               if (!((Collection) coupons).isEmpty()) {
                  composer.startGroup(845919867);
                  uy1.b("CUPONES \u00b7 "
                        .concat(CollectionsKit.join(CollectionsKit.sorted((Iterable) coupons), " \u00b7 ", null, null, null, 62)), null,
                        RegisterUi.HIGHLIGHT, ComposeUtil.sp(13), FontWeightValue.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
               } else {
                  composer.startGroup(453841838);
               }
               composer.endGroup(false);
               // NETO shows the net computed above, and IMPUESTOS shows cartTotal minus that net.
               // Both pass the raw long to formatMoney.
               RegisterUi.summaryRow("NETO", RegisterUi.formatMoney(net), composer, 6);
               RegisterUi.summaryRow("IMPUESTOS", RegisterUi.formatMoney(state.cartTotal() - net), composer, 6);
               Widgets.divider(null, 0.0F, Colors.of(4291547865L), composer, 384);
               // Total row: the label and the large amount sit at opposite ends, aligned to the
               // bottom. The row is closed right after the amount.
               RowPolicy totalPolicy = RowPolicies.row(spaceBetween, Alignments.BOTTOM, composer, 54);
               int totalHash = Long.hashCode(composer.keyHash);
               LocalsMap totalLocals = composer.currentLocals();
               ModifierValue totalModifier = Effects.materialize(composer, fillWidth);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(summaryConstructor);
               } else {
                  composer.useNode();
               }
               ComposeUtil.apply(summarySetPolicy, composer, totalPolicy);
               ComposeUtil.apply(summarySetLocals, composer, totalLocals);
               NodeHelpers.setKeyHash(totalHash, composer, summarySetKeyHash, composer, summaryUpdateKeyHash);
               ComposeUtil.apply(summarySetModifier, composer, totalModifier);
               FontWeightValue totalWeight = FontWeightValue.BOLD;
               uy1.b("TOTAL A PAGAR", null, 0L, ComposeUtil.sp(12), totalWeight, ComposeUtil.em(0.8), null, 0L, 0, false, 0, 0, null, composer,
                     102260742, 0, 261806);
               uy1.b(RegisterUi.formatMoney(state.cartTotal()), null, 0L, ComposeUtil.sp(30), totalWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                     0, 262062);
               composer.endGroup(true);
               AlignLambda actionsSpacing = new AlignLambda(0);
               // Actions row with 6 spacing. Each of the three buttons takes weight 1 and height
               // 38, so they share the width equally.
               RowPolicy actionsPolicy = RowPolicies.row(new SpacedArrangement(6.0F, actionsSpacing), Alignments.TOP, composer, 6);
               int actionsHash = Long.hashCode(composer.keyHash);
               LocalsMap actionsLocals = composer.currentLocals();
               ModifierValue actionsModifier = Effects.materialize(composer, fillWidth);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(summaryConstructor);
               } else {
                  composer.useNode();
               }
               ComposeUtil.apply(summarySetPolicy, composer, actionsPolicy);
               ComposeUtil.apply(summarySetLocals, composer, actionsLocals);
               NodeHelpers.setKeyHash(actionsHash, composer, summarySetKeyHash, composer, summaryUpdateKeyHash);
               ComposeUtil.apply(summarySetModifier, composer, actionsModifier);
               // The direct action, action dialog and options dialog buttons are enabled only
               // while the cart has at least one line.
               boolean directEnabled = !items.isEmpty();
               ModifierValue directModifier = SizeModifiers.height(RowWeights.weight(1.0F), 38.0F);
               RoundedShape directShape = Shapes.rounded(2.0F);
               Insets directPadding = new Insets(4.0F, 4.0F, 4.0F, 4.0F);
               // This callback is rebuilt when the view model instance changes, like the checkout
               // callback below.
               boolean directChanged = composer.changedInstance(viewModel);
               Object directAction = composer.rememberedValue();
               if (directChanged || directAction == empty) {
                  directAction = new ViewModelAction(viewModel, 6);
                  composer.updateRememberedValue(directAction);
               }
               Widgets.button((Callback) directAction, directModifier, directEnabled, directShape, null, null, directPadding, Widgets.directActionLabel, composer, 817889280, 368);
               boolean actionEnabled = !items.isEmpty();
               ModifierValue actionModifier = SizeModifiers.height(RowWeights.weight(1.0F), 38.0F);
               RoundedShape actionShape = Shapes.rounded(2.0F);
               Insets actionPadding = new Insets(4.0F, 4.0F, 4.0F, 4.0F);
               // Remembered once for the same reason as the ticket toggle; it flips the action
               // dialog flag.
               Object actionToggle = composer.rememberedValue();
               if (actionToggle == empty) {
                  actionToggle = new StateAction(showActionDialog, 21);
                  composer.updateRememberedValue(actionToggle);
               }
               Widgets.button((Callback) actionToggle, actionModifier, actionEnabled, actionShape, null, null, actionPadding, Widgets.actionDialogLabel, composer, 817889286, 368);
               boolean optionsEnabled = !items.isEmpty();
               ModifierValue optionsModifier = SizeModifiers.height(RowWeights.weight(1.0F), 38.0F);
               RoundedShape optionsShape = Shapes.rounded(2.0F);
               Insets optionsPadding = new Insets(4.0F, 4.0F, 4.0F, 4.0F);
               Object optionsToggle = composer.rememberedValue();
               if (optionsToggle == empty) {
                  optionsToggle = new StateAction(showOptionsDialog, 22);
                  composer.updateRememberedValue(optionsToggle);
               }
               Widgets.button((Callback) optionsToggle, optionsModifier, optionsEnabled, optionsShape, null, null, optionsPadding, Widgets.optionsDialogLabel, composer, 817889286, 368);
               // Closes the actions row node; the checkout button that follows sits directly in
               // the summary column.
               composer.endGroup(true);
               // Checkout needs all three conditions: not busy, isUsable true and at least one
               // line. For example, a full cart while busy keeps the button disabled.
               boolean canCheckout = !state.busy && state.isUsable() && !items.isEmpty();
               ModifierValue checkoutModifier = SizeModifiers.height(fillWidth, 52.0F);
               RoundedShape checkoutShape = Shapes.rounded(2.0F);
               Insets defaultPadding = ButtonStyles.DEFAULT_PADDING;
               ButtonPalette checkoutColors = ButtonStyles.colors(Colors.of(4278598503L), composer);
               boolean checkoutChanged = composer.changedInstance(viewModel);
               Object checkoutAction = composer.rememberedValue();
               if (checkoutChanged || checkoutAction == empty) {
                  checkoutAction = new ViewModelAction(viewModel, 7);
                  composer.updateRememberedValue(checkoutAction);
               }
               Widgets.filledButton((Callback) checkoutAction, checkoutModifier, canCheckout, checkoutShape, checkoutColors, null, null, null, Widgets.checkoutLabel, composer, 805306416, 480);
               // Closes the summary column and then the root column, so the dialogs below are
               // emitted after the root node.
               composer.endGroup(true);
               composer.endGroup(true);
               // Each dialog is composed only while its flag is true, with a dismiss callback
               // remembered once over the same flag. The else groups carry their own keys so the
               // group structure stays the same either way.
               if ((Boolean) showOptionsDialog.getValue()) {
                  composer.startGroup(-682731804);
                  Object dismissOptions = composer.rememberedValue();
                  if (dismissOptions == empty) {
                     dismissOptions = new StateAction(showOptionsDialog, 23);
                     composer.updateRememberedValue(dismissOptions);
                  }
                  RegisterUi.optionsDialog(state, viewModel, (Callback) dismissOptions, composer, 384);
               } else {
                  composer.startGroup(310208218);
               }
               composer.endGroup(false);
               if ((Boolean) showTicketDialog.getValue()) {
                  composer.startGroup(-682729158);
                  Object dismissTicket = composer.rememberedValue();
                  if (dismissTicket == empty) {
                     dismissTicket = new StateAction(showTicketDialog, 24);
                     composer.updateRememberedValue(dismissTicket);
                  }
                  RegisterUi.ticketDialog(state, viewModel, (Callback) dismissTicket, composer, 384);
               } else {
                  composer.startGroup(310280634);
               }
               composer.endGroup(false);
               if ((Boolean) showActionDialog.getValue()) {
                  composer.startGroup(-682726890);
                  Object dismissAction = composer.rememberedValue();
                  if (dismissAction == empty) {
                     dismissAction = new StateAction(showActionDialog, 25);
                     composer.updateRememberedValue(dismissAction);
                  }
                  RegisterUi.actionDialog(state, viewModel, (Callback) dismissAction, composer, 384);
               } else {
                  composer.startGroup(310347098);
               }
               composer.endGroup(false);
            } else {
               // Nothing relevant changed, so the composer keeps the previous output of this body.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Function1 builder = (Function1) boundA;
            MeasureNode node = (MeasureNode) boundB;
            ActionSink composer = (ActionSink) second;
            int changedFlags = (Integer) third;
            if (composer.shouldRun(changedFlags & 1, (changedFlags & 0x11) != 16)) {
               // The ContentScope is remembered once and reused. Its entries are cleared before
               // builder runs, so each run renders only what builder adds now, not entries left
               // from earlier runs.
               Object remembered = composer.rememberedValue();
               if (remembered == empty) {
                  remembered = new ContentScope();
                  composer.updateRememberedValue(remembered);
               }
               ContentScope scope = (ContentScope) remembered;
               scope.entries.clear();
               builder.invoke(scope);
               scope.render(node, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 2: {
            RegisterViewModel viewModel = (RegisterViewModel) boundB;
            MutableState menuState = (MutableState) boundA;
            ActionSink composer = (ActionSink) second;
            int changedFlags = (Integer) third;
            // zero != 0 is always false, so this is the same skip test as the other composable
            // branches.
            if (composer.shouldRun(changedFlags & 1, (changedFlags & 0x11) != 16 ? true : zero != 0)) {
               // Each menu callback is rebuilt only when the view model instance changes. Each
               // holds the view model and the menu state, and carries its own number from 4 to 11,
               // one per entry.
               boolean newSaleChanged = composer.changedInstance(viewModel);
               Object newSale = composer.rememberedValue();
               if (newSaleChanged || newSale == empty) {
                  newSale = new MenuAction(viewModel, menuState, 4);
                  composer.updateRememberedValue(newSale);
               }
               RegisterUi.menuItem("\u25a6", "Iniciar nueva venta", (Callback) newSale, composer, 54);
               boolean lookupChanged = composer.changedInstance(viewModel);
               Object lookup = composer.rememberedValue();
               if (lookupChanged || lookup == empty) {
                  lookup = new MenuAction(viewModel, menuState, 5);
                  composer.updateRememberedValue(lookup);
               }
               RegisterUi.menuItem("\u2315", "Consulta de producto y precio", (Callback) lookup, composer, 54);
               boolean historyChanged = composer.changedInstance(viewModel);
               Object history = composer.rememberedValue();
               if (historyChanged || history == empty) {
                  history = new MenuAction(viewModel, menuState, 6);
                  composer.updateRememberedValue(history);
               }
               RegisterUi.menuItem("\u2261", "Historial y reimpresi\u00f3n", (Callback) history, composer, 54);
               boolean suspendedChanged = composer.changedInstance(viewModel);
               Object suspended = composer.rememberedValue();
               if (suspendedChanged || suspended == empty) {
                  suspended = new MenuAction(viewModel, menuState, 7);
                  composer.updateRememberedValue(suspended);
               }
               RegisterUi.menuItem("\u2161", "Ventas suspendidas", (Callback) suspended, composer, 54);
               long dividerColor = RegisterUi.DIVIDER;
               // Dividers split the menu into three blocks: sale entries, shift and cash entries,
               // then administration.
               Widgets.divider(null, 0.0F, dividerColor, composer, 384);
               boolean shiftReportChanged = composer.changedInstance(viewModel);
               Object shiftReport = composer.rememberedValue();
               if (shiftReportChanged || shiftReport == empty) {
                  shiftReport = new MenuAction(viewModel, menuState, 8);
                  composer.updateRememberedValue(shiftReport);
               }
               RegisterUi.menuItem("\u25a4", "Reporte del turno", (Callback) shiftReport, composer, 54);
               boolean cashChanged = composer.changedInstance(viewModel);
               Object cash = composer.rememberedValue();
               if (cashChanged || cash == empty) {
                  cash = new MenuAction(viewModel, menuState, 9);
                  composer.updateRememberedValue(cash);
               }
               RegisterUi.menuItem("$", "Operaciones de caja", (Callback) cash, composer, 54);
               boolean drawerChanged = composer.changedInstance(viewModel);
               Object drawer = composer.rememberedValue();
               if (drawerChanged || drawer == empty) {
                  drawer = new MenuAction(viewModel, menuState, 10);
                  composer.updateRememberedValue(drawer);
               }
               RegisterUi.menuItem("\u21a7", "Abrir gaveta", (Callback) drawer, composer, 54);
               Widgets.divider(null, 0.0F, dividerColor, composer, 384);
               boolean adminChanged = composer.changedInstance(viewModel);
               Object admin = composer.rememberedValue();
               if (adminChanged || admin == empty) {
                  admin = new MenuAction(viewModel, menuState, 11);
                  composer.updateRememberedValue(admin);
               }
               RegisterUi.menuItem("\u25c9", "Administraci\u00f3n y acerca de", (Callback) admin, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Callback target = (Callback) boundA;
            Function1 modifierFactory = (Function1) boundB;
            ActionSink composer = (ActionSink) second;
            // Uses a plain group with a fixed key instead of the skip test, since a modifier must
            // be returned on every run.
            composer.startGroup(759876635);
            // The derived state is built from target on the first run and then kept in its slot.
            Object derivedState = composer.rememberedValue();
            if (derivedState == empty) {
               derivedState = Snapshots.derivedOf(target);
               composer.updateRememberedValue(derivedState);
            }
            StateValue derived = (StateValue) derivedState;
            Object animatedState = composer.rememberedValue();
            // The animated value starts at the derived point read when it is created, with the
            // default spring spec and a threshold point built from the default threshold.
            if (animatedState == empty) {
               PointValue value = (PointValue) derived.getValue();
               long packed = value.packed;
               SpringConfig spec = AnimationDefaults.SPEC;
               long threshold = AnimationDefaults.THRESHOLD;
               PointValue thresholdPoint = new PointValue(threshold);
               animatedState = new AnimatedValue(value, spec, thresholdPoint, 8);
               composer.updateRememberedValue(animatedState);
            }
            AnimatedValue animated = (AnimatedValue) animatedState;
            boolean animatedChanged = composer.changedInstance(animated);
            Object launchBlock = composer.rememberedValue();
            // The suspend block links the derived state and the animated value and is rebuilt when
            // the animated instance changes. It is launched with the constant Unit as its key.
            if (animatedChanged || launchBlock == empty) {
               launchBlock = new SuspendBlock(derived, animated, null, 20);
               composer.updateRememberedValue(launchBlock);
            }
            Effects.launch((SuspendFunction) launchBlock, composer, unit);
            AnimationState animationState = animated.state;
            boolean stateChanged = composer.changed(animationState);
            Object reader = composer.rememberedValue();
            // The reader over the animation state is rebuilt when that state object changes, and
            // modifierFactory turns it into the modifier this branch returns.
            if (stateChanged || reader == empty) {
               reader = new StateReader(animationState, 0);
               composer.updateRememberedValue(reader);
            }
            ModifierValue result = (ModifierValue) modifierFactory.invoke((Callback) reader);
            composer.endGroup(false);
            return result;
         }
         case 4: {
            // Runs outside composition: first is the font request, second and third are the span
            // start and end.
            Spannable spannable = (Spannable) boundA;
            ServiceHolder holder = (ServiceHolder) boundB;
            FontRequest request = (FontRequest) first;
            int spanStart = (Integer) second;
            int spanEnd = (Integer) third;
            FontFamilyValue family = request.fontFamily;
            FontWeightValue requestedWeight = request.fontWeight;
            // A missing weight falls back to NORMAL and a missing style to 0 before resolving.
            FontWeightValue weight = requestedWeight == null ? FontWeightValue.NORMAL : requestedWeight;
            FontStyleValue fontStyle = request.fontStyle;
            int styleValue = fontStyle != null ? fontStyle.value : zero;
            SynthesisValue synthesis = request.fontSynthesis;
            int synthesisValue = synthesis != null ? synthesis.value : 65535;
            FontState fontState = (FontState) holder.fontState;
            // The resolver comes from the holder's font state and receives family, weight, style
            // and synthesis in that order.
            TypefaceResult result = ((FontResolver) fontState.resolver).resolve(family, weight, styleValue, synthesisValue);
            Typeface typeface;
            if (!(result instanceof TypefaceResult)) {
               ResolvedChain previous = fontState.resolvedChain;
               Object resolved = (fontState.resolvedChain = new ResolvedChain(result, previous)).typeface;
               typeface = (Typeface) resolved;
            } else {
               Object value = result.value;
               typeface = (Typeface) value;
            }
            // Puts a typeface span built from the resolved typeface on the captured Spannable
            // between spanStart and spanEnd.
            spannable.setSpan(new CustomTypefaceSpan(1, typeface), spanStart, spanEnd, 33);
            return unit;
         }
         default: {
            // Any kind not matched above lands here, building a pointer input modifier from the
            // listener and key.
            GestureListener listener = (GestureListener) boundA;
            GestureKey key = (GestureKey) boundB;
            ActionSink composer = (ActionSink) second;
            composer.startGroup(-102778667);
            // A coroutine scope and an active gesture state, which starts as null, are each
            // remembered once.
            Object scopeState = composer.rememberedValue();
            if (scopeState == empty) {
               scopeState = Effects.createScope(composer);
               composer.updateRememberedValue(scopeState);
            }
            ScopeHolder scope = (ScopeHolder) scopeState;
            Object gestureState = composer.rememberedValue();
            if (gestureState == empty) {
               gestureState = StateFactory.mutableOf(null);
               composer.updateRememberedValue(gestureState);
            }
            MutableState activeGesture = (MutableState) gestureState;
            // The listener is kept in an updated state, so a newer listener reaches the handler
            // without waiting for a new key.
            MutableState latestListener = StateFactory.rememberUpdated(listener, composer);
            // The dispose handler holds the active gesture state and key. It is rebuilt when key
            // changes and registered as a disposable effect keyed by key.
            boolean keyChanged = composer.changed(key);
            Object disposeHandler = composer.rememberedValue();
            if (keyChanged || disposeHandler == empty) {
               disposeHandler = new DisposeHandler(0, activeGesture, key);
               composer.updateRememberedValue(disposeHandler);
            }
            Effects.disposable(key, (Function1) disposeHandler, composer);
            // The bitwise | makes all three checks run every time. The handler is rebuilt if the
            // scope, the key or the listener state changed.
            boolean handlerChanged = composer.changedInstance(scope) | composer.changed(key) | composer.changed(latestListener);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
               handler = new GestureHandler(scope, activeGesture, key, latestListener);
               composer.updateRememberedValue(handler);
            }
            // Attaches the handler to an empty modifier with key as the pointer input key.
            ModifierValue result = PointerModifiers.pointerInput(emptyModifier, key, (PointerInputEventHandler) handler);
            composer.endGroup(false);
            return result;
         }
      }
   }
}
